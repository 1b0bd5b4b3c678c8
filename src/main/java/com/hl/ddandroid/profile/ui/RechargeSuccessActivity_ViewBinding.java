/*
 * Binds RechargeSuccessActivity to its layout. The constructor looks up three text views and the
 * close view in the given root, then routes a debounced click on the close view to target.close().
 * unbind() clears those references and the listener, and it may run only once.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class RechargeSuccessActivity_ViewBinding implements Unbinder {
  private RechargeSuccessActivity target;

  private View view7f0905b2;

  public RechargeSuccessActivity_ViewBinding(RechargeSuccessActivity target) {
    // With no root given, it uses the window's decor view. The activity's content must already be
    // set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeSuccessActivity_ViewBinding(final RechargeSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mItemText = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mItemText'", TextView.class);
    target.mNumberText = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumberText'", TextView.class);
    target.mPayTypeText = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mPayTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'close'");
    // The close view is kept so that unbind can remove its listener later.
    view7f0905b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeSuccessActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemText = null;
    target.mNumberText = null;
    target.mPayTypeText = null;

    view7f0905b2.setOnClickListener(null);
    view7f0905b2 = null;
  }
}
