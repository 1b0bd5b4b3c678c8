/*
 * Binds EditPswCheckPhoneActivity to its layout. The constructor fills four edit-text fields, two
 * image fields and the verify button. It also routes debounced clicks on the two images, the
 * verify button and the submit button to their target methods. unbind() nulls the fields, removes
 * all four listeners and may run only once.
 */
package com.hl.ddandroid.ue.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class EditPswCheckPhoneActivity_ViewBinding implements Unbinder {
  private EditPswCheckPhoneActivity target;

  private View view7f090427;

  private View view7f090426;

  private View view7f0900c9;

  private View view7f0900c5;

  public EditPswCheckPhoneActivity_ViewBinding(EditPswCheckPhoneActivity target) {
    // Defaults the root to the window's decor view, which exists only after the content is set.
    this(target, target.getWindow().getDecorView());
  }

  public EditPswCheckPhoneActivity_ViewBinding(final EditPswCheckPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.next_again_psw_et = Utils.findRequiredViewAsType(source, R.id.next_again_psw_et, "field 'next_again_psw_et'", EditText.class);
    target.next_psw_et = Utils.findRequiredViewAsType(source, R.id.next_psw_et, "field 'next_psw_et'", EditText.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field
    // and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.next_psw_img, "field 'next_psw_img' and method 'onClickNextPswImg'");
    target.next_psw_img = Utils.castView(view, R.id.next_psw_img, "field 'next_psw_img'", ImageView.class);
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextPswImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_again_psw_img, "field 'next_again_psw_img' and method 'onClickNextAgainPswImg'");
    target.next_again_psw_img = Utils.castView(view, R.id.next_again_psw_img, "field 'next_again_psw_img'", ImageView.class);
    view7f090426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextAgainPswImg();
      }
    });
    // The same view serves as mVerifyBtn and triggers getVerifyCode when clicked.
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'mVerifyBtn' and method 'getVerifyCode'");
    target.mVerifyBtn = Utils.castView(view, R.id.btn_verify, "field 'mVerifyBtn'", Button.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    // The submit button gets no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_sumbit, "method 'onClickSubmit'");
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    EditPswCheckPhoneActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_code = null;
    target.et_phone = null;
    target.next_again_psw_et = null;
    target.next_psw_et = null;
    target.next_psw_img = null;
    target.next_again_psw_img = null;
    target.mVerifyBtn = null;

    // Each listener keeps a reference to target, so removing it lets the activity be released even
    // if a view is still referenced elsewhere.
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
  }
}
