/*
 * Binds EmploymentMainFragment's header and list views to its fields and wires click handlers. The
 * scan icon, avatar, name, earnings text, search icon and login text each call one fragment
 * method, and the root view calls setupActivityComponent. Each clickable view is kept in its own
 * field so unbind can detach its listener later. unbind first clears the fragment's fields and
 * then removes those listeners; a second call throws.
 */
package com.hl.ddandroid.employment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.ue.ui.view.CustomEditText;

public class EmploymentMainFragment_ViewBinding implements Unbinder {
  private EmploymentMainFragment target;

  private View view2131296887;

  private View view2131297132;

  private View view2131296967;

  private View view2131296956;

  private View view2131296964;

  private View view2131297220;

  private View view2131297064;

  /**
   * source is the view searched for every id. Each required lookup throws if the id is missing or,
   * for typed fields, if the view has a different type.
   */
  public EmploymentMainFragment_ViewBinding(final EmploymentMainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mScanView' and method 'startScannerActivity'");
    target.mScanView = Utils.castView(view, R.id.iv_scan, "field 'mScanView'", ImageView.class);
    view2131297132 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap runs startScannerActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startScannerActivity();
      }
    });
    // Both lists are only bound to fields and get no click handling.
    target.mRecyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.rv_pagingLeft, "field 'mRecyclerViewLeft'", PagingRecyclerView.class);
    target.mRecyclerViewRight = Utils.findRequiredViewAsType(source, R.id.rv_pagingRight, "field 'mRecyclerViewRight'", PagingRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mAvatar' and method 'startShareActivity'");
    target.mAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startShareActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mName' and method 'onClickName'");
    target.mName = Utils.castView(view, R.id.tv_name, "field 'mName'", TextView.class);
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickName();
      }
    });
    // The role text is bound without a listener, unlike the name and earnings texts around it.
    target.mRoleTxt = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'mRoleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_earn, "field 'mEarnTxt' and method 'startMyAccountActivity'");
    target.mEarnTxt = Utils.castView(view, R.id.tv_earn, "field 'mEarnTxt'", TextView.class);
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMyAccountActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'search_iv' and method 'searchUserInfo'");
    target.search_iv = Utils.castView(view, R.id.search_iv, "field 'search_iv'", ImageView.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchUserInfo();
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", CustomEditText.class);
    target.youke_rl = Utils.findRequiredViewAsType(source, R.id.youke_rl, "field 'youke_rl'", RelativeLayout.class);
    target.layout_profile = Utils.findRequiredViewAsType(source, R.id.layout_profile, "field 'layout_profile'", RelativeLayout.class);
    // The login text has no field; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.login_tv, "method 'onClickLogin'");
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    // The root view itself gets a listener. doClick calls setupActivityComponent only when the
    // clicked view is an AppComponent; for any other view the click does nothing.
    view = source;
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (p0 instanceof AppComponent) {
          target.setupActivityComponent(Utils.castParam(p0, "doClick", 0, "setupActivityComponent", 0, AppComponent.class));
        }
      }
    });
  }

  @Override
  public void unbind() {
    EmploymentMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mScanView = null;
    target.mRecyclerViewLeft = null;
    target.mRecyclerViewRight = null;
    target.mAvatar = null;
    target.mName = null;
    target.mRoleTxt = null;
    target.mEarnTxt = null;
    target.search_iv = null;
    target.tv_search = null;
    target.youke_rl = null;
    target.layout_profile = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // target captured by each anonymous listener.
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
  }
}
