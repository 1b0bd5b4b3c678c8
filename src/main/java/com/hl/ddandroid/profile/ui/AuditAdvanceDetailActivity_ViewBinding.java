/*
 * Binds eight view fields of AuditAdvanceDetailActivity and routes submit-button clicks to
 * submit(). The submit button is looked up once and serves both as a field and as the click
 * source. unbind nulls every field and detaches the listener, and it may be called only once.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class AuditAdvanceDetailActivity_ViewBinding implements Unbinder {
  private AuditAdvanceDetailActivity target;

  /**
   * Keeps the submit button so unbind can detach its listener.
   */
  private View view7f090118;

  @UiThread
  public AuditAdvanceDetailActivity_ViewBinding(AuditAdvanceDetailActivity target) {
    // Views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditAdvanceDetailActivity_ViewBinding(final AuditAdvanceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'mValue'", EditText.class);
    target.mReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mReason'", EditText.class);
    target.mAgree = Utils.findRequiredViewAsType(source, R.id.radio_agree, "field 'mAgree'", RadioButton.class);
    target.mDisagree = Utils.findRequiredViewAsType(source, R.id.radio_disagree, "field 'mDisagree'", RadioButton.class);
    target.mRejectReason = Utils.findRequiredViewAsType(source, R.id.et_reject_reason, "field 'mRejectReason'", EditText.class);
    target.mRejectLayout = Utils.findRequiredViewAsType(source, R.id.layout_reject, "field 'mRejectLayout'", ViewGroup.class);
    // One lookup serves both the mSubmitBtn field and the click binding, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmitBtn' and method 'submit'");
    // castView checks that the view found is a Button before it is assigned.
    target.mSubmitBtn = Utils.castView(view, R.id.btn_submit, "field 'mSubmitBtn'", Button.class);
    view7f090118 = view;
    // Rapid repeat taps are debounced, so a double tap sends a single audit request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditAdvanceDetailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValue = null;
    target.mReason = null;
    target.mAgree = null;
    target.mDisagree = null;
    target.mRejectReason = null;
    target.mRejectLayout = null;
    target.mSubmitBtn = null;
    target.mRadioGroup = null;

    // The stored button's listener is removed so it stops calling back into the activity.
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
  }
}
