/*
 * Connects HomeActivity to its layout through ButterKnife. The constructor looks up the link
 * EditText, the progress bar and the floating action button and stores them in the activity's
 * fields. It then gives six views debounced click listeners that call the matching activity
 * methods. Each clicked view is kept in a field so that unbind can later detach its listener, and
 * unbind also clears the activity fields and drops the reference to the activity.
 */
package com.alrilio.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrilio.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View view16ed;

  private View view1f42;

  private View view1f60;

  private View view1f58;

  private View view1f29;

  private View view1f57;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the required lookups below fail.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or, for the typed form, if the view has
    // another class; the quoted text names the member in that error.
    target.edt_pasteLink = Utils.findRequiredViewAsType(source, R.id.edt_pasteLink, "field 'edt_pasteLink'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.floatingbutton, "field 'actionButton'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.ll_progress, "method 'redirectDownloadActivity'");
    view16ed = view;
    // The debouncing listener ignores a click that comes right after another, so fast repeated
    // taps do not each run the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redirectDownloadActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_close, "method 'clearEdittext'");
    view1f42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdittext();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_backward, "method 'webViewBack'");
    view1f60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.webViewBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forward, "method 'webViewForward'");
    view1f58 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.webViewForward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'settingClick'");
    view1f29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab, "method 'homeClick'");
    view1f57 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_pasteLink = null;
    target.progressBar = null;
    target.actionButton = null;

    view16ed.setOnClickListener(null);
    view16ed = null;
    view1f42.setOnClickListener(null);
    view1f42 = null;
    view1f60.setOnClickListener(null);
    view1f60 = null;
    view1f58.setOnClickListener(null);
    view1f58 = null;
    view1f29.setOnClickListener(null);
    view1f29 = null;
    view1f57.setOnClickListener(null);
    view1f57 = null;
  }
}
