/*
 * Binds the activity's views and click handlers by id and later undoes the binding. The
 * constructor looks up five views, failing when any is missing or of the wrong type. It also wires
 * left_icon to finishAc and del_trade to delTrade through debouncing click listeners. unbind nulls
 * the view fields, removes both listeners and drops the target, so only the first call succeeds.
 */
package com.hl.ddandroid.ue.ui.trade;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class TradeSelActivity_ViewBinding implements Unbinder {
  private TradeSelActivity target;

  /**
   * Kept so unbind can detach the left_icon listener.
   */
  private View view7f090373;

  /**
   * Kept so unbind can detach the del_trade listener.
   */
  private View view7f09019a;

  public TradeSelActivity_ViewBinding(TradeSelActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TradeSelActivity_ViewBinding(final TradeSelActivity target, View source) {
    this.target = target;

    View view;
    target.trade_rv = Utils.findRequiredViewAsType(source, R.id.trade_rv, "field 'trade_rv'", RecyclerView.class);
    target.hot_trade_rv = Utils.findRequiredViewAsType(source, R.id.hot_trade_rv, "field 'hot_trade_rv'", RecyclerView.class);
    target.history_rv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'history_rv'", RecyclerView.class);
    target.history_rl = Utils.findRequiredViewAsType(source, R.id.history_rl, "field 'history_rl'", RelativeLayout.class);
    target.hot_trade_tv = Utils.findRequiredViewAsType(source, R.id.hot_trade_tv, "field 'hot_trade_tv'", TextView.class);
    // This view is only wired for clicks; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'finishAc'");
    view7f090373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishAc();
      }
    });
    view = Utils.findRequiredView(source, R.id.del_trade, "method 'delTrade'");
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delTrade();
      }
    });
  }

  @Override
  public void unbind() {
    TradeSelActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails fast.
    this.target = null;

    target.trade_rv = null;
    target.hot_trade_rv = null;
    target.history_rv = null;
    target.history_rl = null;
    target.hot_trade_tv = null;

    // Removes the listener so the view no longer calls back into the activity.
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
  }
}
