/*
 * Connects a LoginActivity's views to its fields and click handlers by looking each one up by id
 * under a source view. Any required view that is missing or of the wrong type makes binding fail
 * at once. The constructor keeps every clickable view in its own field so that unbind can later
 * detach its listener. unbind clears the activity's view fields and those listeners, and works
 * only once per binding. Clicks pass through Butter Knife's debouncing listener rather than
 * calling the handler directly.
 */
package com.hl.ddandroid.common;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * The view fields below are each kept only so unbind can remove that view's click listener; some
   * of these views have no field on the activity at all.
   */
  private View view7f0900f3;

  private View view7f090122;

  private View view7f090697;

  private View view7f090350;

  private View view7f090434;

  private View view7f090460;

  private View view7f090650;

  private View view7f090651;

  private View view7f090103;

  /**
   * Binds straight into the activity's window, using the decor view as the root, so every id must
   * be found somewhere in the activity's content.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings appear only in the exception thrown when a view is missing or cannot
   * be cast, naming the field and method that needed it.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs both a field and a click handler is looked up once and then cast, instead
    // of using findRequiredViewAsType, so the same reference can also get the listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLoginButton' and method 'login'");
    target.mLoginButton = Utils.castView(view, R.id.btn_login, "field 'mLoginButton'", Button.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // Views that only fill a field are looked up and type-checked in one call, and no reference to
    // them is kept here because they have no listener to remove.
    target.mUserNameEt = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mUserNameEt'", EditText.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'mPasswordEt'", EditText.class);
    target.et_dandan = Utils.findRequiredViewAsType(source, R.id.et_dandan, "field 'et_dandan'", EditText.class);
    target.et_people_pas = Utils.findRequiredViewAsType(source, R.id.et_people_pas, "field 'et_people_pas'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'mVerifyBtn' and method 'getVerifyCode'");
    target.mVerifyBtn = Utils.castView(view, R.id.btn_verify, "field 'mVerifyBtn'", Button.class);
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    // Each of the three LinearLayout rows, user_ll, jiuye_ll and people_ll, is stored in a field
    // and also given its own tap handler.
    view = Utils.findRequiredView(source, R.id.user_ll, "field 'user_ll' and method 'onClickUser'");
    target.user_ll = Utils.castView(view, R.id.user_ll, "field 'user_ll'", LinearLayout.class);
    view7f090697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.jiuye_ll, "field 'jiuye_ll' and method 'onClickJiuye'");
    target.jiuye_ll = Utils.castView(view, R.id.jiuye_ll, "field 'jiuye_ll'", LinearLayout.class);
    view7f090350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJiuye();
      }
    });
    view = Utils.findRequiredView(source, R.id.people_ll, "field 'people_ll' and method 'onClickPeople'");
    target.people_ll = Utils.castView(view, R.id.people_ll, "field 'people_ll'", LinearLayout.class);
    view7f090434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPeople();
      }
    });
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", ImageView.class);
    target.user_tv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'user_tv'", TextView.class);
    target.jiuye_img = Utils.findRequiredViewAsType(source, R.id.jiuye_img, "field 'jiuye_img'", ImageView.class);
    target.jiuye_tv = Utils.findRequiredViewAsType(source, R.id.jiuye_tv, "field 'jiuye_tv'", TextView.class);
    target.people_img = Utils.findRequiredViewAsType(source, R.id.people_img, "field 'people_img'", ImageView.class);
    target.people_tv = Utils.findRequiredViewAsType(source, R.id.people_tv, "field 'people_tv'", TextView.class);
    target.phone_cl = Utils.findRequiredViewAsType(source, R.id.phone_cl, "field 'phone_cl'", ConstraintLayout.class);
    target.verification_cl = Utils.findRequiredViewAsType(source, R.id.verification_cl, "field 'verification_cl'", ConstraintLayout.class);
    target.dandan_cl = Utils.findRequiredViewAsType(source, R.id.dandan_cl, "field 'dandan_cl'", ConstraintLayout.class);
    target.people_pas_cl = Utils.findRequiredViewAsType(source, R.id.people_pas_cl, "field 'people_pas_cl'", ConstraintLayout.class);
    target.mPrivacyCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'mPrivacyCheckbox'", CheckBox.class);
    // The psw_img image is both a field and a click target, so it follows the same lookup, cast
    // and listener pattern as the buttons.
    view = Utils.findRequiredView(source, R.id.psw_img, "field 'psw_img' and method 'pswImg'");
    target.psw_img = Utils.castView(view, R.id.psw_img, "field 'psw_img'", ImageView.class);
    view7f090460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pswImg();
      }
    });
    // The agreement, privacy and register views have no matching field on the activity, so the
    // listener field is the only reference to them.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'showUserAgreement'");
    view7f090650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUserAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_s, "method 'showPrivacyPolicy'");
    view7f090651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClickReg'");
    view7f090103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReg();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so a repeated call sees null and
    // throws instead of clearing everything twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the activity is nulled so that nothing in the view tree can still be
    // reached through the activity after unbinding.
    target.mLoginButton = null;
    target.mUserNameEt = null;
    target.mPasswordEt = null;
    target.et_dandan = null;
    target.et_people_pas = null;
    target.mVerifyBtn = null;
    target.user_ll = null;
    target.jiuye_ll = null;
    target.people_ll = null;
    target.user_img = null;
    target.user_tv = null;
    target.jiuye_img = null;
    target.jiuye_tv = null;
    target.people_img = null;
    target.people_tv = null;
    target.phone_cl = null;
    target.verification_cl = null;
    target.dandan_cl = null;
    target.people_pas_cl = null;
    target.mPrivacyCheckbox = null;
    target.psw_img = null;

    // Each listener is detached before its reference is dropped, so a click arriving after unbind
    // cannot call back into the released activity.
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f090697.setOnClickListener(null);
    view7f090697 = null;
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f090460.setOnClickListener(null);
    view7f090460 = null;
    view7f090650.setOnClickListener(null);
    view7f090650 = null;
    view7f090651.setOnClickListener(null);
    view7f090651 = null;
    view7f090103.setOnClickListener(null);
    view7f090103 = null;
  }
}
