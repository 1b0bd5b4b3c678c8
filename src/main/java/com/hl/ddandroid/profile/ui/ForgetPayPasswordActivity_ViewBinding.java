/*
 * Connects ForgetPayPasswordActivity's phone, code, ID card and password fields and its two
 * buttons through ButterKnife. The verify button is both stored as mVerifyCode and routed to
 * getVerifyCode(). The submit button is both stored as mSubmit and routed to submit(). unbind()
 * clears the fields and both listeners, and throws if called again.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class ForgetPayPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPayPasswordActivity target;

  private View view7f090122;

  private View view7f090118;

  public ForgetPayPasswordActivity_ViewBinding(ForgetPayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPayPasswordActivity_ViewBinding(final ForgetPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    target.mVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'mVerify'", EditText.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // really is a Button before assigning it.
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'mVerifyCode' and method 'getVerifyCode'");
    target.mVerifyCode = Utils.castView(view, R.id.btn_verify, "field 'mVerifyCode'", Button.class);
    // Kept so unbind() can remove this button's listener. A second field does the same for the
    // submit button.
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    target.mIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mIdCard'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
    target.mPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.et_password_repeat, "field 'mPasswordRepeat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmit' and method 'submit'");
    target.mSubmit = Utils.castView(view, R.id.btn_submit, "field 'mSubmit'", Button.class);
    view7f090118 = view;
    // Debounced like the verify button, so rapid repeat taps are filtered out before submit() is
    // called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPayPasswordActivity target = this.target;
    // Guards against a double unbind(): target is nulled on the first call, so the second one
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mVerify = null;
    target.mVerifyCode = null;
    target.mIdCard = null;
    target.mPassword = null;
    target.mPasswordRepeat = null;
    target.mSubmit = null;

    // Detaching both listeners stops the buttons from holding callbacks into the activity after
    // unbinding.
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
  }
}
