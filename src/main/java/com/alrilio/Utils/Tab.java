package com.alrilio.Utils;

import android.webkit.WebView;

import java.util.ArrayList;

/**
 * One open tab of HomeTabActivity, held by its WebView.
 */
public class Tab {

    public static ArrayList<Tab> tabs = new ArrayList<>();

    public WebView webview;

    public Tab(WebView webview) {
        this.webview = webview;
    }
}
