/*
 * Connects the list activity's tab layout and view pager fields to their views, looked up in the
 * window's decor view or in a given root. Binding fails if either view is missing or has the wrong
 * type. unbind clears both fields and throws if called twice.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hl.ddandroid.R;

public class AuditLeaveOffListActivity_ViewBinding implements Unbinder {
  private AuditLeaveOffListActivity target;

  public AuditLeaveOffListActivity_ViewBinding(AuditLeaveOffListActivity target) {
    // With no root given, ids are looked up across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AuditLeaveOffListActivity_ViewBinding(AuditLeaveOffListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AuditLeaveOffListActivity target = this.target;
    // target is cleared on the first call, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
