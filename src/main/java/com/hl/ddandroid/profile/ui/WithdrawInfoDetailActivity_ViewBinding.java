/*
 * Binds the five EditText fields of the withdrawal detail screen to the activity, and nulls them
 * on unbind. The default constructor searches the window's decor view.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class WithdrawInfoDetailActivity_ViewBinding implements Unbinder {
  private WithdrawInfoDetailActivity target;

  /**
   * Searches from the decor view, so it needs the activity's layout to be set first.
   */
  @UiThread
  public WithdrawInfoDetailActivity_ViewBinding(WithdrawInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawInfoDetailActivity_ViewBinding(WithdrawInfoDetailActivity target, View source) {
    this.target = target;

    // Every field is a required EditText lookup; a missing id or another widget type throws,
    // naming the field.
    target.mName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'mValue'", EditText.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'mStatus'", EditText.class);
    target.mAuditDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'mAuditDate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawInfoDetailActivity target = this.target;
    // The null target marks the binding as cleared; calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPhone = null;
    target.mValue = null;
    target.mStatus = null;
    target.mAuditDate = null;
  }
}
