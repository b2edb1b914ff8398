/*
 * Robolectric tests of the download guide. The guide is a ViewPager of four pages, each a picture
 * and a message, with a button labelled NEXT that reads GOT IT ! on the last page. Next moves one
 * page and finishes the activity on the last page, and the close icon finishes it at once.
 */
package com.alrilio.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrilio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowToDownloadActivityTest {

    HowToDownloadActivity activity;

    @Before
    public void open() {
        activity = Robolectric.setupActivity(HowToDownloadActivity.class);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String label() {
        return activity.tv_text.getText().toString();
    }

    @Test
    public void fourPagesInOrderWithPictureAndMessage() {
        int[] images = {R.drawable.img_1, R.drawable.img_2, R.drawable.img_3, R.drawable.img_4};
        String[] messages = {"Open Link for Downlaod", "Play Video", "Click Download Button", "Disclaimer"};
        assertEquals(4, activity.vp_howtodownload.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            // instantiateItem builds page i inside the pager, and getCreatedFromResId says which
            // drawable resource filled the image.
            View page = (View) activity.vp_howtodownload.getAdapter().instantiateItem(activity.vp_howtodownload, i);
            ImageView image = page.findViewById(R.id.iv_image);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(messages[i], ((TextView) page.findViewById(R.id.tv_message)).getText().toString());
        }
        assertEquals("NEXT", label());
    }

    @Test
    public void nextMovesOnThenClosesOnTheLastPage() {
        // Three clicks move pages 0 to 1 to 2 to 3, and 3 is the last index, where the label
        // changes.
        for (int page = 1; page < 4; page++) {
            assertEquals("NEXT", label());
            click(R.id.cv_next);
            assertEquals(page, activity.vp_howtodownload.getCurrentItem());
        }
        assertEquals("GOT IT !", label());
        assertFalse(activity.isFinishing());
        // On the last page a fourth click finishes the activity instead of moving on.
        click(R.id.cv_next);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pagingByHandSetsTheLabel() {
        // Paging without the button still changes the label: index 3 gives GOT IT ! and index 2
        // gives NEXT again.
        activity.vp_howtodownload.setCurrentItem(3, false);
        assertEquals("GOT IT !", label());
        activity.vp_howtodownload.setCurrentItem(2, false);
        assertEquals("NEXT", label());
    }

    @Test
    public void closeClosesTheGuide() {
        click(R.id.iv_close);
        assertTrue(activity.isFinishing());
    }
}
