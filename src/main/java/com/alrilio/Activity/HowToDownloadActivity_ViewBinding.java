/*
 * Connects HowToDownloadActivity to its layout through ButterKnife. It fills the ViewPager and
 * label fields, and gives the close icon and the next card debounced listeners that call
 * closeClick and nextClick. The two clicked views are kept so unbind can detach their listeners.
 * unbind then nulls the fields, and calling it again throws.
 */
package com.alrilio.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrilio.R;

public class HowToDownloadActivity_ViewBinding implements Unbinder {
  private HowToDownloadActivity target;

  private View view1f17;

  private View view128;

  public HowToDownloadActivity_ViewBinding(HowToDownloadActivity target) {
    // The decor view is the search root, so the layout must be set first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public HowToDownloadActivity_ViewBinding(final HowToDownloadActivity target, View source) {
    this.target = target;

    View view;
    target.vp_howtodownload = Utils.findRequiredViewAsType(source, R.id.vp_howtodownload, "field 'vp_howtodownload'", ViewPager.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeClick'");
    view1f17 = view;
    // Debouncing ignores a tap that follows another too closely, so quick repeated taps do not
    // each run the method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_next, "method 'nextClick'");
    view128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
  }

  @Override
  public void unbind() {
    HowToDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_howtodownload = null;
    target.tv_text = null;

    view1f17.setOnClickListener(null);
    view1f17 = null;
    view128.setOnClickListener(null);
    view128 = null;
  }
}
