/*
 * Looks up the register screen's inputs, buttons and privacy checkbox inside a root view and
 * stores them on the RegisterActivity. It also attaches click listeners that call getVerifyCode,
 * register, showUserAgreement and showPrivacyPolicy. The four clicked views are kept in view1 to
 * view4 so unbind can detach their listeners. Call unbind once; a second call throws
 * IllegalStateException.
 */
package com.hl.ddandroid.common;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view1;

  private View view2;

  /**
   * view3 and view4 are the two privacy text views, bound for clicks only, with no matching
   * activity field.
   */
  private View view3;

  private View view4;

  /**
   * Uses the window's decor view as the root, so setContentView must have run first or the
   * required lookups throw.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'mInvite'", EditText.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mName'", EditText.class);
    target.mVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'mVerify'", EditText.class);
    // One lookup serves both the mVerifyCode field and the getVerifyCode handler, and the
    // description names both uses in the error for a missing view.
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'mVerifyCode' and method 'getVerifyCode'");
    target.mVerifyCode = Utils.castView(view, R.id.btn_verify, "field 'mVerifyCode'", Button.class);
    view1 = view;
    // The debouncing listener ignores repeat taps that arrive while a click is still being
    // handled, so a quick double tap requests one code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mRegister' and method 'register'");
    target.mRegister = Utils.castView(view, R.id.btn_register, "field 'mRegister'", Button.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.register();
      }
    });
    target.mPrivacyCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'mPrivacyCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'showUserAgreement'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showUserAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_s, "method 'showPrivacyPolicy'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPrivacyPolicy();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind call throw, even if a step below
    // fails.
    this.target = null;

    target.mPhone = null;
    target.mInvite = null;
    target.mName = null;
    target.mVerify = null;
    target.mVerifyCode = null;
    target.mRegister = null;
    target.mPrivacyCheckbox = null;

    // Each anonymous listener captures the activity, so leaving it set would keep the activity
    // reachable from the view.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
