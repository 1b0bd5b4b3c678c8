/*
 * Binds SelCityDetailActivity's annotated view fields and click handlers to views found under a
 * given root, and undoes this in unbind. The one-argument constructor uses the window's decor view
 * as that root, and each lookup fails at once with an exception if a required id is missing from
 * the layout. The two clickable views are kept in fields so unbind can detach their listeners;
 * after unbind the target is cleared and a second call throws IllegalStateException.
 */
package com.hl.ddandroid.ue.ui.city;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class SelCityDetailActivity_ViewBinding implements Unbinder {
  private SelCityDetailActivity target;

  private View view7f090408;

  private View view7f090373;

  public SelCityDetailActivity_ViewBinding(SelCityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelCityDetailActivity_ViewBinding(final SelCityDetailActivity target, View source) {
    this.target = target;

    View view;
    // now_trade_ll serves as both a bound field and a click target, so one lookup covers both and
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.now_trade_ll, "field 'now_trade_ll' and method 'gotoTradeActivity'");
    target.now_trade_ll = Utils.castView(view, R.id.now_trade_ll, "field 'now_trade_ll'", LinearLayout.class);
    view7f090408 = view;
    // The debouncing listener lets rapid repeated taps run the handler only once, so a double tap
    // opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTradeActivity();
      }
    });
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.hot_trade_rv = Utils.findRequiredViewAsType(source, R.id.hot_trade_rv, "field 'hot_trade_rv'", RecyclerView.class);
    target.mRecyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.rv_pagingLeft, "field 'mRecyclerViewLeft'", PagingRecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // left_icon is only a click target with no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'finishAc'");
    view7f090373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishAc();
      }
    });
  }

  @Override
  public void unbind() {
    SelCityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.now_trade_ll = null;
    target.name_tv = null;
    target.hot_trade_rv = null;
    target.mRecyclerViewLeft = null;
    target.title_tv = null;
    target.tv1 = null;

    // Clearing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view7f090408.setOnClickListener(null);
    view7f090408 = null;
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
  }
}
