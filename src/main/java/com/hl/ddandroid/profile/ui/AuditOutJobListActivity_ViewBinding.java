/*
 * Binds AuditOutJobListActivity's tab layout and view pager from the window's decor view or from a
 * given root, and sets both to null on unbind. Both lookups are required, so a layout missing
 * either view fails at binding time. A second unbind call throws.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hl.ddandroid.R;

public class AuditOutJobListActivity_ViewBinding implements Unbinder {
  private AuditOutJobListActivity target;

  public AuditOutJobListActivity_ViewBinding(AuditOutJobListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuditOutJobListActivity_ViewBinding(AuditOutJobListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AuditOutJobListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
