/*
 * Robolectric tests that drive HomeActivity through its views and check what its WebView loads and
 * which intents it starts. Setup launches the app the way the launcher does. It resolves the
 * package's launch intent, instantiates that class and casts it to HomeActivity, so every test
 * also checks that HomeActivity is the launcher screen. Helpers click a view and idle the main
 * looper, and they read started intents from the shadow activity. ShadowWebView records loads and
 * history without rendering, so history entries are pushed by hand.
 */
package com.alrilio.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import com.alrilio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    HomeActivity activity;
    ShadowWebView webview;

    @Before
    public void startFromLauncher() throws Exception {
        // getLaunchIntentForPackage returns null if the package has no launcher activity; the
        // getComponent call below would then throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alrilio");
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launched =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // attached and shown.
        activity = (HomeActivity) Robolectric.buildActivity(launched, launch).setup().get();
        webview = shadowOf((WebView) activity.findViewById(R.id.webview));
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs any work the click posted before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void open(String link) {
        activity.edt_pasteLink.setText(link);
        // The button's listener reads the field, so open("") exercises the empty-text check.
        click(R.id.floatingbutton);
    }

    Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next one
        // in order, or null when none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pastedLinkOpensAndProgressBarFollows() {
        open("https://example.org/");
        assertEquals("https://example.org/", webview.getLastLoadedUrl());
        // This calls the client HomeActivity installed directly; that client ignores its WebView
        // argument, so null works.
        webview.getWebChromeClient().onProgressChanged(null, 60);
        assertEquals(60, activity.progressBar.getProgress());
    }

    @Test
    public void emptyLinkOpensNothing() {
        open("");
        // Nothing was loaded, so the last loaded URL is still null.
        assertEquals(null, webview.getLastLoadedUrl());
    }

    @Test
    public void clearEmptiesTheLink() {
        activity.edt_pasteLink.setText("https://example.org/");
        click(R.id.ic_close);
        assertEquals("", activity.edt_pasteLink.getText().toString());
    }

    @Test
    public void backAndForwardMoveThroughHistory() {
        for (String page : new String[] {"https://a.example/", "https://b.example/"}) {
            open(page);
            // After both passes the history is [a, b] with b current, so back goes to a.
            webview.pushEntryToHistory(page); // as the WebView does once the page has loaded
        }
        click(R.id.ll_backward);
        assertEquals("https://a.example/", activity.webview.getUrl());
        click(R.id.ll_backward); // no page before the first: it stays
        assertEquals("https://a.example/", activity.webview.getUrl());
        click(R.id.ll_forward);
        assertEquals("https://b.example/", activity.webview.getUrl());
    }

    @Test
    public void tabsGetTheShownPage() {
        click(R.id.ll_tab);
        Intent intent = started();
        assertEquals(HomeTabActivity.class.getName(), intent.getComponent().getClassName());
        // The first click comes before any load, when getUrl is null and no extra is put.
        assertFalse(intent.hasExtra("url"));
        open("https://example.org/");
        click(R.id.ll_tab);
        assertEquals("https://example.org/", started().getStringExtra("url"));
    }

    @Test
    public void launcherOpensHomeWithItsViewsBound() {
        // isShown is true only when the view and all its ancestors are visible, and a field left
        // null by binding would throw here.
        assertTrue(activity.actionButton.isShown() && activity.progressBar.isShown());
    }

    @Test
    public void guideOpens() {
        click(R.id.ll_progress);
        assertEquals(HowToDownloadActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void settingsOpenThisAppsPage() {
        click(R.id.ll_setting);
        Intent settings = started();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // This string is what Uri.fromParts builds from the scheme "package" and the app's package
        // name.
        assertEquals("package:com.alrilio", settings.getDataString());
    }
}
