/*
 * Binds the audit advance list screen's tab strip and pager into the activity's fields, and clears
 * them on unbind. The one-argument constructor searches from the window's decor view, so
 * setContentView must already have run.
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

public class AuditAdvanceListActivity_ViewBinding implements Unbinder {
  private AuditAdvanceListActivity target;

  @UiThread
  public AuditAdvanceListActivity_ViewBinding(AuditAdvanceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditAdvanceListActivity_ViewBinding(AuditAdvanceListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditAdvanceListActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
