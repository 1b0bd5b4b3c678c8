/*
 * Connects SelTradeActivity's layout to its four view fields and two click handlers. The
 * constructor looks views up by id and gives now_trade_ll and left_icon debounced listeners that
 * call gotoTradeActivity and finishAc. unbind clears the fields and listeners, and only once.
 */
package com.hl.ddandroid.ue.ui.trade;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class SelTradeActivity_ViewBinding implements Unbinder {
  private SelTradeActivity target;

  private View view2131297288;

  private View view2131297139;

  public SelTradeActivity_ViewBinding(SelTradeActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelTradeActivity_ViewBinding(final SelTradeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.now_trade_ll, "field 'now_trade_ll' and method 'gotoTradeActivity'");
    target.now_trade_ll = Utils.castView(view, R.id.now_trade_ll, "field 'now_trade_ll'", LinearLayout.class);
    view2131297288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTradeActivity();
      }
    });
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.hot_trade_rv = Utils.findRequiredViewAsType(source, R.id.hot_trade_rv, "field 'hot_trade_rv'", RecyclerView.class);
    // The raw PagingRecyclerView class is passed, so the field's CompanyListInfo type argument is
    // not checked at this point.
    target.mRecyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.rv_pagingLeft, "field 'mRecyclerViewLeft'", PagingRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'finishAc'");
    view2131297139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishAc();
      }
    });
  }

  @Override
  public void unbind() {
    SelTradeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.now_trade_ll = null;
    target.name_tv = null;
    target.hot_trade_rv = null;
    target.mRecyclerViewLeft = null;

    // Detaching the listeners first stops the views from still referencing the activity through
    // their handlers.
    view2131297288.setOnClickListener(null);
    view2131297288 = null;
    view2131297139.setOnClickListener(null);
    view2131297139 = null;
  }
}
