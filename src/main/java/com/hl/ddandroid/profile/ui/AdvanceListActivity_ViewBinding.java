/*
 * Attaches AdvanceListActivity's pager, tab layout and action bar fields to their views, and
 * routes apply-button clicks to startApplyAdvanceActivity. unbind clears those fields and the
 * listener, and it may run only once.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.WizardActionBar;

public class AdvanceListActivity_ViewBinding implements Unbinder {
  private AdvanceListActivity target;

  /**
   * Keeps the apply button so unbind can remove its click listener.
   */
  private View view7f0900ce;

  @UiThread
  public AdvanceListActivity_ViewBinding(AdvanceListActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceListActivity_ViewBinding(final AdvanceListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown if the view is absent or of
    // another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", WizardActionBar.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'startApplyAdvanceActivity'");
    view7f0900ce = view;
    // A debouncing listener drops rapid repeat taps, so one quick double tap does not launch the
    // apply screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startApplyAdvanceActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceListActivity target = this.target;
    // target is cleared first, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mActionBar = null;

    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
  }
}
