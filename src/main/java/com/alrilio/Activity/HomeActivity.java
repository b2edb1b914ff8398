/*
 * Shows web pages in a WebView from a pasted link. The floating button loads the link field's
 * text, and the WebChromeClient passes load progress to the progress bar. ButterKnife fills the
 * annotated fields and wires the @OnClick methods. It must run after setContentView and before
 * actionButton gets its listener. The bottom row's handlers either move through the same WebView's
 * history or start other screens: the guide, the tabs screen with the current URL, or this app's
 * page in system settings. Every handler uses the webview field, which is set in onCreate.
 */
package com.alrilio.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrilio.R;

/**
 * Home screen: a pasted link opens in the WebView below it, and the bottom row moves through its
 * history, opens the tabs screen, the download guide, or this app's page of Android's settings.
 */
public class HomeActivity extends AppCompatActivity {

    @BindView(R.id.edt_pasteLink)
    EditText edt_pasteLink;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.floatingbutton)
    FloatingActionButton actionButton;
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // bind needs the layout inflated first; without it actionButton below is still null and
        // the listener call throws.
        ButterKnife.bind(this);

        webview = findViewById(R.id.webview);
        // WebView leaves JavaScript off by default; this turns it on for every page loaded in this
        // view.
        webview.getSettings().setJavaScriptEnabled(true);
        //keeps navigation inside this WebView
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress goes from 0 to 100 as a page loads, so a report of 60 puts the bar
                // at 60.
                progressBar.setProgress(newProgress);
            }
        });

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = edt_pasteLink.getText().toString();
                // Empty text loads nothing; any other text is passed to loadUrl exactly as typed.
                if (!TextUtils.isEmpty(url)) {
                    webview.loadUrl(url);
                }
            }
        });
    }

    @OnClick(R.id.ll_progress)
    void redirectDownloadActivity() {
        startActivity(new Intent(this, HowToDownloadActivity.class));
    }

    @OnClick(R.id.ic_close)
    void clearEdittext() {
        edt_pasteLink.setText("");
    }

    @OnClick(R.id.ll_backward)
    void webViewBack() {
        // goBack and goForward do nothing when there is no history entry in that direction.
        webview.goBack();
    }

    @OnClick(R.id.ll_forward)
    void webViewForward() {
        webview.goForward();
    }

    @OnClick(R.id.ll_setting)
    void settingClick() {
        // Uri.fromParts gives "package:" followed by this app's package name, which the
        // details-settings screen uses to pick the app to show.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)));
    }

    // With no page shown, no "url" extra is put, and the tabs screen opens its start page.
    @OnClick(R.id.ll_tab)
    void homeClick() {
        Intent intent = new Intent(this, HomeTabActivity.class);
        if (webview.getUrl() != null) {
            intent.putExtra("url", webview.getUrl());
        }
        startActivity(intent);
    }
}
