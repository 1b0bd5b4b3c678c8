/*
 * Binds the fire list screen. The constructor finds the tab strip and pager for the activity's
 * fields and wires the new-record button to startRegisterFireActivity. It keeps the button so that
 * unbind can remove its listener. The one-argument form searches from the window's decor view, so
 * the content view must already be set.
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

public class AuditFireListActivity_ViewBinding implements Unbinder {
  private AuditFireListActivity target;

  private View btnNew;

  @UiThread
  public AuditFireListActivity_ViewBinding(AuditFireListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditFireListActivity_ViewBinding(AuditFireListActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_new, "method 'startRegisterFireActivity'");
    btnNew = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread has finished with
    // the last handled one, so a quick double tap opens the registration screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startRegisterFireActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditFireListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Detaching the listener stops the button from calling into the activity after unbind.
    btnNew.setOnClickListener(null);
    btnNew = null;
  }
}
