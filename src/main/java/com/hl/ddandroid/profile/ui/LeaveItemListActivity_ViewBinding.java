/*
 * Binds LeaveItemListActivity's tab layout and view pager fields by id and sends clicks on the new
 * button, which has no field of its own, to startCreateLeaveActivity. The one-argument constructor
 * searches the window's decor view. unbind clears the two fields, removes the click listener, and
 * throws if called a second time.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hl.ddandroid.R;

public class LeaveItemListActivity_ViewBinding implements Unbinder {
  private LeaveItemListActivity target;

  /**
   * The only reference to the new button, kept so that unbind can detach its listener.
   */
  private View view2131296505;

  public LeaveItemListActivity_ViewBinding(LeaveItemListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaveItemListActivity_ViewBinding(final LeaveItemListActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // Throws when the binding is created if the button's id is not found.
    view = Utils.findRequiredView(source, R.id.btn_new, "method 'startCreateLeaveActivity'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCreateLeaveActivity();
      }
    });
  }

  @Override
  public void unbind() {
    LeaveItemListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    view2131296505.setOnClickListener(null);
    view2131296505 = null;
  }
}
