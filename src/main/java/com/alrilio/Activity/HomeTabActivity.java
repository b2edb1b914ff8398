/*
 * Runs a small multi-tab browser: every tab is a WebView stacked in one FrameLayout and recorded
 * in the static Tab.tabs list, and currentTabIndex picks the one shown while the rest stay GONE.
 * onCreate empties the list and opens the first tab, after which the add button appends a tab and
 * switches to it. Tapping the tab count opens a bottom sheet whose adapter reads the same list,
 * draws a scaled snapshot of each WebView and switches tabs on tap. onDestroy removes and destroys
 * the WebViews and drops their entries from the list.
 */
package com.alrilio.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alrilio.R;
import com.alrilio.Utils.Tab;

import java.util.ArrayList;

public class HomeTabActivity extends AppCompatActivity {

ImageView iv_add;
/**
 * Index into Tab.tabs of the visible tab; it must stay within the list's bounds because every
 * getter reads through it.
 */
int currentTabIndex = 0;
/**
 * Points at the most recently created WebView, which is not necessarily the visible one.
 */
WebView webview;
TextView number_tab;
FrameLayout webviews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_tab);

        webviews = findViewById(R.id.webviews);
        number_tab =findViewById(R.id.number_tab);
        iv_add =findViewById(R.id.iv_add);

        String url = getIntent().getStringExtra("url");
        String urlTab = "startPage";
        // Without a "url" extra the first tab loads the literal string startPage.
        if(url != null) {
            urlTab = url;
        }
        // Tab.tabs is static: this screen starts from its own tabs, not an earlier screen's.
        Tab.tabs.clear();
        // The list must hold a tab before getCurrentWebView runs, since reading index 0 of an
        // empty list throws.
        newTab(urlTab);
        // newTab adds every WebView hidden, so the first one is shown here; currentTabIndex is
        // still 0.
        getCurrentWebView().setVisibility(View.VISIBLE);

        //opening a new tab and switching to it
            final View.OnClickListener addTab = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newTab("https://www.google.com/");
                    // The new tab is the last entry: with two tabs open it lands at index 2, and
                    // switchToTab hides the old current view before showing it.
                    switchToTab(Tab.tabs.size() - 1);
                }
            };
            iv_add.setOnClickListener(addTab);

        //showing the list of open tabs in a bottom sheet
            number_tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    BottomSheetDialog dialog = new BottomSheetDialog(HomeTabActivity.this);
                    dialog.setContentView(R.layout.tab_bottom_sheet);
                    ImageView iv_add = dialog.findViewById(R.id.iv_add);
                    RecyclerView rv_tabList = dialog.findViewById(R.id.rv_tabList);
                   // The sheet's add button shares the same listener, so it opens and shows a tab
                   // exactly like the toolbar button.
                   iv_add.setOnClickListener(addTab);
                   rv_tabList.setLayoutManager(new LinearLayoutManager(HomeTabActivity.this,LinearLayoutManager.VERTICAL,false));
                   // The adapter is handed the static list itself, so it sees every tab the
                   // activity has added.
                   rv_tabList.setAdapter(new TabListAdapter(Tab.tabs,getApplicationContext()));
                    dialog.show();
                }
            });


    }

    /**
     * Tab.tabs is static and each WebView's client holds this screen, so the WebViews in this
     * layout leave the list and are destroyed with the screen.
     */
    @Override
    protected void onDestroy() {
        // Always takes child 0 because each removal shifts the rest down, and the loop ends when
        // the container is empty.
        while (webviews.getChildCount() > 0) {
            WebView view = (WebView) webviews.getChildAt(0);
            webviews.removeView(view);
            // Walks backward so removing an entry does not skip the next one; every Tab pointing
            // at this view is removed.
            for (int i = Tab.tabs.size() - 1; i >= 0; i--) {
                if (Tab.tabs.get(i).webview == view) {
                    Tab.tabs.remove(i);
                }
            }
            view.destroy();
        }
        super.onDestroy();
    }

    /**
     * Hides the current WebView before changing the index and shows the new one after; tabIndex
     * must be a valid list index or the lookup throws.
     */
    private void switchToTab(int tabIndex) {
        getCurrentWebView().setVisibility(View.GONE);
        currentTabIndex = tabIndex;
        getCurrentWebView().setVisibility(View.VISIBLE);
        getCurrentWebView().requestFocus();
    }

    public Tab getCurrentTab() {
        return Tab.tabs.get(currentTabIndex);
    }

    private WebView getCurrentWebView() {
        return getCurrentTab().webview;
    }

    private void newTab(String url) {

        WebView webView = createWebView(url);
        webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.
                LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setVisibility(View.GONE);
        Tab tab = new Tab(webView);
        // Appending to the list and to the container in turn keeps the count label equal to the
        // list size.
        Tab.tabs.add(tab);
        webviews.addView(webView);
        setTabCountText(Tab.tabs.size());
    }

    private void setTabCountText(int count) {
        if (number_tab != null) {
            number_tab.setText(String.valueOf(count));
        }
    }
    private WebView createWebView(String url) {
        webview = new WebView(getApplicationContext());
        //Configurations to enable JavaScript on WebView
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        //keeps navigation inside this WebView
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in the same view and returning true keeps navigation inside
                // this tab instead of handing the URL to another app.
                view.loadUrl(url);
                return true;
            }
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onLoadResource(WebView view, String url) {
            }

            public void onPageFinished(WebView view, String url) {

            }
        });
        webview.loadUrl(url);

        return webview;
    }

    /**
     * Binds one row per Tab in the shared list, showing the page title and a snapshot thumbnail;
     * tapping the thumbnail switches the activity to that tab.
     */
    public class TabListAdapter extends RecyclerView.Adapter<TabListAdapter.MyViewHolder> {
        private ArrayList<Tab> tabList;
        Context mContext,context;


        private TabListAdapter(ArrayList<Tab> tabList, Context context) {
            this.context = context;
            this.tabList = tabList;
        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.tabs_listview, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            Tab tab =tabList.get(position);

            holder.name.setText(tab.webview.getTitle());

            // The integer sizes set the bitmap's pixel dimensions, and the float copies drive the
            // scaling below.
            int width = getResources().getDimensionPixelSize(R.dimen.layout_width_144dp);
            int height = getResources().getDimensionPixelSize(R.dimen.layout_height_108dp);
            final float width1 = getResources().getDimensionPixelSize(R.dimen.layout_width_144dp);
            final float height1 = getResources().getDimensionPixelSize(R.dimen.layout_height_108dp);
            tab.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);

            int left = tab.webview.getLeft();
            int top = tab.webview.getTop();

            // Translating by the view's own position draws it as if it sat at the canvas origin;
            // the save count lets the translate and the scale be undone together.
            int saveCount = canvas.save();
            canvas.translate(-left, -top);

            // Scales the full WebView down to the thumbnail: a 432-pixel-wide bitmap over a
            // 1080-pixel-wide WebView gives scaleX 0.4.
            float scaleX = width1 / tab.webview.getWidth();
            float scaleY = height1 / tab.webview.getHeight();
            canvas.scale(scaleX, scaleY);

            tab.webview.draw(canvas);
            canvas.restoreToCount(saveCount);

            // Draw border
            Paint paint = new Paint();
            paint.setColor(Color.TRANSPARENT);
            // Left
            canvas.drawRect(0, 0, 1, height1 , paint);
            // Right
            canvas.drawRect(width1 - 1, 0, width1, height1, paint);
            // Top
            canvas.drawRect(0, 0, width1, 1, paint);
            // Bottom
            canvas.drawRect(0, height1 - 1, width1, height1, paint);

            // Detach the canvas from the bitmap
            canvas.setBitmap(null);

            holder.faviconTab.setImageBitmap(bitmap);
            holder.faviconTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchToTab(position);
                }
            });
        }


        @Override
        public int getItemCount() {
            return tabList.size();
        }
        /**
         * Holds the title, delete icon and thumbnail views of one row, looked up once when the row
         * is inflated.
         */
        private class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView name;
            private ImageView deleteAction;
            private ImageView faviconTab;
            private MyViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.textTab);
                deleteAction = itemView.findViewById(R.id.deleteAction);
                faviconTab = itemView.findViewById(R.id.faviconTab);
            }
        }
    }
}
