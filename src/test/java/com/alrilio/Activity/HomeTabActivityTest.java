/*
 * Robolectric tests of HomeTabActivity's tabs, read through the static Tab.tabs list and the tab
 * counter text. Because Tab.tabs is static and outlives any one screen, tests also check that it
 * starts fresh when the screen opens again and is emptied on destroy. Helpers look a tab up by
 * index and read its last loaded URL from ShadowWebView and its visibility. The tab list lives in
 * a dialog opened from the counter; it is laid out by hand so its rows exist.
 */
package com.alrilio.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.R;
import com.alrilio.Utils.Tab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTabActivityTest {

    HomeTabActivity activity;

    HomeTabActivity open(Intent intent) {
        // The instance is kept in activity because count() and openTabList() read its views.
        return activity = Robolectric.buildActivity(HomeTabActivity.class, intent).setup().get();
    }

    String url(int tab) {
        // Index 0 is the first tab; a smaller list throws IndexOutOfBoundsException.
        return shadowOf(Tab.tabs.get(tab).webview).getLastLoadedUrl();
    }

    int visibility(int tab) {
        return Tab.tabs.get(tab).webview.getVisibility();
    }

    String count() {
        return activity.number_tab.getText().toString();
    }

    void assertFirstTabShown(String url) {
        assertEquals(url, url(0));
        assertEquals(View.VISIBLE, visibility(0));
        // The counter is expected to show the tab count as text.
        assertEquals("1", count());
    }

    @Test
    public void firstTabShowsTheUrlExtra() {
        open(new Intent().putExtra("url", "https://example.org/"));
        assertFirstTabShown("https://example.org/");
    }

    @Test
    public void withoutExtraTheFirstTabLoadsStartPage() {
        open(new Intent());
        // With no "url" extra the first tab is expected to load exactly this string.
        assertEquals("startPage", url(0));
    }

    void assertNewTabShown() {
        // The added tab is expected to load this address and be shown, while tab 0 is GONE rather
        // than INVISIBLE.
        assertEquals("https://www.google.com/", url(1));
        assertEquals(View.VISIBLE, visibility(1));
        assertEquals(View.GONE, visibility(0));
        assertEquals("2", count());
    }

    @Test
    public void addOpensAShownTab() {
        open(new Intent()).iv_add.performClick();
        assertNewTabShown();
    }

    @Test
    public void sheetAddOpensAShownTab() {
        open(new Intent()).number_tab.performClick();
        // The counter's dialog has its own iv_add, found through the latest dialog rather than the
        // activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_add).performClick();
        assertNewTabShown();
    }

    @Test
    public void openingAgainShowsItsOwnFirstPage() {
        open(new Intent()).iv_add.performClick();
        // The finished screen is not destroyed, yet the new screen is expected to have one tab
        // with only its own URL.
        activity.finish();
        open(new Intent().putExtra("url", "https://example.org/"));
        assertFirstTabShown("https://example.org/");
    }

    @Test
    public void closingReleasesItsTabs() {
        // The controller is kept so destroy() can be called after setup.
        ActivityController<HomeTabActivity> screen = Robolectric.buildActivity(HomeTabActivity.class, new Intent()).setup();
        WebView first = Tab.tabs.get(0).webview;
        screen.destroy();
        assertTrue(Tab.tabs.isEmpty());
        // The first tab's WebView is expected to be destroyed as well as removed from the list.
        assertTrue(shadowOf(first).wasDestroyCalled());
    }

    RecyclerView openTabList() {
        activity.number_tab.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_tabList);
        // RecyclerView only creates rows during layout; measuring and laying it out in a 1000 by
        // 1000 box creates both rows without a window.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void tabListHasARowForEveryTab() {
        open(new Intent()).iv_add.performClick();
        RecyclerView list = openTabList();
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals(Tab.tabs.get(0).webview.getTitle(), ((TextView) row.findViewById(R.id.textTab)).getText().toString());
        // A drawable is expected even though no page has supplied a favicon.
        assertNotNull(((ImageView) row.findViewById(R.id.faviconTab)).getDrawable());
    }

    @Test
    public void tappingAThumbnailSwitchesTab() {
        open(new Intent()).iv_add.performClick();
        // Tapping row 0's icon is expected to show tab 0 and hide tab 1.
        openTabList().getChildAt(0).findViewById(R.id.faviconTab).performClick();
        assertEquals(View.VISIBLE, visibility(0));
        assertEquals(View.GONE, visibility(1));
    }
}
