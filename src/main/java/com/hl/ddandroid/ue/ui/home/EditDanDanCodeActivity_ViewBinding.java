/*
 * Connects EditDanDanCodeActivity to its layout: the constructor finds each required view under
 * the root, assigns the three text fields and three icons to the target, and attaches debounced
 * click listeners for the three icons, the submit button and the forget-password link. Clicked
 * views are kept in fields so unbind can remove their listeners; unbind nulls the target's fields
 * and may run only once.
 */
package com.hl.ddandroid.ue.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class EditDanDanCodeActivity_ViewBinding implements Unbinder {
  private EditDanDanCodeActivity target;

  /**
   * The five View fields hold the clicked views only so unbind can detach their listeners.
   */
  private View nowPswImgView;

  private View nextPswImgView;

  private View nextAgainPswImgView;

  private View btnSubmitView;

  private View forgetPswView;

  public EditDanDanCodeActivity_ViewBinding(EditDanDanCodeActivity target) {
    // Uses the decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditDanDanCodeActivity_ViewBinding(final EditDanDanCodeActivity target, View source) {
    this.target = target;

    target.now_psw_et = Utils.findRequiredViewAsType(source, R.id.now_psw_et, "field 'now_psw_et'", EditText.class);
    target.next_psw_et = Utils.findRequiredViewAsType(source, R.id.next_psw_et, "field 'next_psw_et'", EditText.class);
    target.next_again_psw_et = Utils.findRequiredViewAsType(source, R.id.next_again_psw_et, "field 'next_again_psw_et'", EditText.class);
    View view;
    // Each icon is both a field and a click target: it is found once, cast to ImageView, and the
    // same view receives the listener.
    view = Utils.findRequiredView(source, R.id.now_psw_img, "field 'now_psw_img' and method 'onClickNowPswImg'");
    target.now_psw_img = Utils.castView(view, R.id.now_psw_img, "field 'now_psw_img'", ImageView.class);
    nowPswImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNowPswImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_psw_img, "field 'next_psw_img' and method 'onClickNextPswImg'");
    target.next_psw_img = Utils.castView(view, R.id.next_psw_img, "field 'next_psw_img'", ImageView.class);
    nextPswImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextPswImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_again_psw_img, "field 'next_again_psw_img' and method 'onClickNextAgainPswImg'");
    target.next_again_psw_img = Utils.castView(view, R.id.next_again_psw_img, "field 'next_again_psw_img'", ImageView.class);
    nextAgainPswImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextAgainPswImg();
      }
    });
    // Submit and the forget-password link are only click targets, so nothing is assigned on the
    // target for them.
    view = Utils.findRequiredView(source, R.id.btn_sumbit, "method 'onClickSubmit'");
    btnSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'forgetPsw'");
    forgetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPsw();
      }
    });
  }

  @Override
  public void unbind() {
    EditDanDanCodeActivity target = this.target;
    // A second call throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.now_psw_et = null;
    target.next_psw_et = null;
    target.next_again_psw_et = null;
    target.now_psw_img = null;
    target.next_psw_img = null;
    target.next_again_psw_img = null;

    // Detaching listeners stops later clicks from reaching the released activity.
    nowPswImgView.setOnClickListener(null);
    nowPswImgView = null;
    nextPswImgView.setOnClickListener(null);
    nextPswImgView = null;
    nextAgainPswImgView.setOnClickListener(null);
    nextAgainPswImgView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    forgetPswView.setOnClickListener(null);
    forgetPswView = null;
  }
}
