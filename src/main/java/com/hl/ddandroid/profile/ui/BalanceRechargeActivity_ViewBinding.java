/*
 * Connects BalanceRechargeActivity to its inflated views. The constructor looks up the amount
 * field and the pay-type label into the activity's fields. It also attaches debouncing click
 * listeners that call submit and showPayTypeSelectionDialog, and keeps those two views so unbind
 * can detach them. unbind nulls the listeners, the views and the activity's fields, and it works
 * only once.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class BalanceRechargeActivity_ViewBinding implements Unbinder {
  private BalanceRechargeActivity target;

  private View view7f090118;

  private View view7f090368;

  public BalanceRechargeActivity_ViewBinding(BalanceRechargeActivity target) {
    // Searches the whole window's decor view, so it can only find the views after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceRechargeActivity_ViewBinding(final BalanceRechargeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error thrown when the id is absent from the
    // layout.
    target.mValue = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mValue'", EditText.class);
    target.mPayTypeText = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mPayTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view7f090118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pay_type, "method 'showPayTypeSelectionDialog'");
    view7f090368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPayTypeSelectionDialog();
      }
    });
  }

  @Override
  public void unbind() {
    BalanceRechargeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValue = null;
    target.mPayTypeText = null;

    view7f090118.setOnClickListener(null);
    view7f090118 = null;
    view7f090368.setOnClickListener(null);
    view7f090368 = null;
  }
}
