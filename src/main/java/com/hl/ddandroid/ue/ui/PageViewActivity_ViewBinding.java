/*
 * The one-argument constructor searches the activity's whole decor view. The two-argument one
 * finds btn_share under source, fails if it is missing or not a Button, stores it on the activity
 * and keeps the view so unbind can detach its listener.
 */
package com.hl.ddandroid.ue.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

/**
 * Binds btn_share to onClickEnter and releases both the binding and the listener in unbind().
 */
public class PageViewActivity_ViewBinding implements Unbinder {
  private PageViewActivity target;

  private View view7f090114;

  public PageViewActivity_ViewBinding(PageViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PageViewActivity_ViewBinding(final PageViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'onClickEnter'");
    target.btn_share = Utils.castView(view, R.id.btn_share, "field 'btn_share'", Button.class);
    view7f090114 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, on top of the 5-second gap check in
    // onClickEnter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnter();
      }
    });
  }

  @Override
  public void unbind() {
    PageViewActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_share = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
  }
}
