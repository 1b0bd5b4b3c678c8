/*
 * Connects BalanceRedrawActivity to its inflated views. The card button, the available-balance
 * text and the amount field are stored in the activity's fields. Debouncing click listeners on the
 * card button, the withdraw-all text and the submit button call startBankCardListActivity,
 * redrawAll and submit. Those three views are kept so unbind can remove their listeners. unbind
 * clears everything and may run only once.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class BalanceRedrawActivity_ViewBinding implements Unbinder {
  private BalanceRedrawActivity target;

  private View view7f0900d4;

  private View view7f0905d4;

  private View view7f090118;

  public BalanceRedrawActivity_ViewBinding(BalanceRedrawActivity target) {
    // Looks the views up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceRedrawActivity_ViewBinding(final BalanceRedrawActivity target, View source) {
    this.target = target;

    View view;
    // btn_card is both a bound field and a click target, so it is found once and then cast to
    // Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_card, "field 'mCard' and method 'startBankCardListActivity'");
    target.mCard = Utils.castView(view, R.id.btn_card, "field 'mCard'", Button.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startBankCardListActivity();
      }
    });
    target.mAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'mAvailable'", TextView.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'redrawAll'");
    view7f0905d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redrawAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view7f090118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    BalanceRedrawActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCard = null;
    target.mAvailable = null;
    target.mInput = null;

    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f0905d4.setOnClickListener(null);
    view7f0905d4 = null;
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
  }
}
