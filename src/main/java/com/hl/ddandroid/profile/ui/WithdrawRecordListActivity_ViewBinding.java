/*
 * Binds the tab bar and the view pager of the withdrawal record screen to the activity, and nulls
 * both on unbind.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hl.ddandroid.R;

public class WithdrawRecordListActivity_ViewBinding implements Unbinder {
  private WithdrawRecordListActivity target;

  /**
   * Searches from the window's decor view, so the layout must already be set.
   */
  @UiThread
  public WithdrawRecordListActivity_ViewBinding(WithdrawRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawRecordListActivity_ViewBinding(WithdrawRecordListActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name if its view is missing or has the wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordListActivity target = this.target;
    // The binding counts as cleared once target is null, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
