/*
 * Connects the six display views of the trade detail screen to the activity's fields, and clears
 * them again on unbind. Lookups go through the window's decor view by default.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.WizardActionBar;

public class TradeItemDetailActivity_ViewBinding implements Unbinder {
  private TradeItemDetailActivity target;

  /**
   * Uses the decor view as the search root, so the activity's content view must already be set.
   */
  @UiThread
  public TradeItemDetailActivity_ViewBinding(TradeItemDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeItemDetailActivity_ViewBinding(TradeItemDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name if its view is absent or is not the expected type, so
    // a changed layout id shows up as an immediate failure.
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoney'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
    target.mSerial = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mSerial'", TextView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mComment'", TextView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", WizardActionBar.class);
    target.mTradeDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTradeDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeItemDetailActivity target = this.target;
    // Once target is null the binding counts as cleared, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoney = null;
    target.mType = null;
    target.mSerial = null;
    target.mComment = null;
    target.mActionBar = null;
    target.mTradeDate = null;
  }
}
