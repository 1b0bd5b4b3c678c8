/*
 * Resets the password by phone: the user enters a phone number, requests an SMS code, types it
 * with the new password twice, and submits. getVerifyCode calls the server directly and, on
 * success, starts a countdown on the verify button through mTimerHandler; submit validates locally
 * and passes phone, code and new password to the presenter, whose success callback shows a tips
 * dialog that closes the screen. onCreate creates mTimerHandler around the verify button, and
 * onDestroy stops it.
 */
package com.hl.ddandroid.ue.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.TimerHandler;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.IEditPswCheckPhoneContract;
import com.hl.ddandroid.ue.dialog.EditDandanCodeTipsDialog;
import com.hl.ddandroid.ue.presenter.EditPswCheckPhonePresenter;
import com.hl.ddandroid.util.Util;

import java.util.Collections;

public class EditPswCheckPhoneActivity extends BaseIIActivity<EditPswCheckPhonePresenter> implements IEditPswCheckPhoneContract {

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.next_again_psw_et)
    EditText next_again_psw_et;

    @BindView(R.id.next_psw_et)
    EditText next_psw_et;

    @BindView(R.id.next_psw_img)
    ImageView next_psw_img;

    @BindView(R.id.next_again_psw_img)
    ImageView next_again_psw_img;

    @BindView(R.id.btn_verify)
    Button mVerifyBtn;

    /**
     * Built in onCreate around mVerifyBtn with a duration of 60 * 1000 = 60000, and started only
     * after a code is sent successfully.
     */
    TimerHandler mTimerHandler;

    /**
     * Null means no tips dialog is open; updateCodePswSuccess builds it, and each dismiss path
     * resets it to null.
     */
    private EditDandanCodeTipsDialog dandanCodeTipsDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_check_phone);
        if (null != mPresenter) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        mTimerHandler = new TimerHandler(mVerifyBtn, 60 * 1000);
    }

    @Override
    protected boolean setUI() {
        return false;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

    @Override
    public void onClickEffective(View view) {

    }

    @OnClick(R.id.btn_verify)
    void getVerifyCode() {

        // The number is trimmed for the format check, but the request below sends the untrimmed
        // text.
        if (!Util.isPhoneNumber(et_phone.getText().toString().trim())) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }

        // The request body is a single-entry map keyed phoneNum; the TypeToken tells
        // ActivityCallback to parse the reply as a ResponseWrapper with an untyped payload.
        ServerHelper.getInstance()
                .getVerifyCode(Collections.singletonMap("phoneNum", et_phone.getText().toString()),
                        new ActivityCallback<Object>(this, new TypeToken<ResponseWrapper<Object>>() {
                        }) {
                            @Override
                            public void onReceived(Object s) {
                                ToastUtil.showShortToast(mContext, "验证码发送成功");
                                // The countdown starts only after the server confirms the send;
                                // the error path does not start it.
                                mTimerHandler.start();
                            }

                            @Override
                            public void onError(int what, String msg) {
                                ToastUtil.show(msg);
                                super.onError(what, msg);

                            }
                        });
    }

    @OnClick(R.id.btn_sumbit)
    void onClickSubmit() {
        // Checks stop at the first failing one with a toast, in this order: phone format, empty
        // phone, empty code, empty new password, empty repeat, then new and repeat differing.
        if (!Util.isPhoneNumber(et_phone.getText().toString())) {
            ToastUtil.show("请输入正确的手机号码!");
            return;
        }

        if (et_phone.getText().toString().equals("")) {
            ToastUtil.show("请输入手机号码!");
            return;
        }

        if (et_code.getText().toString().equals("")) {
            ToastUtil.show("请输入验证码!");
            return;
        }

        if (next_psw_et.getText().toString().equals("")) {
            ToastUtil.show("请输入新密码!");
            return;
        }

        if (next_again_psw_et.getText().toString().equals("")) {
            ToastUtil.show("请再次输入密码!");
            return;
        }

        if (!next_psw_et.getText().toString().equals(next_again_psw_et.getText().toString())) {
            ToastUtil.show("请确认两次密码是否正确!");
            return;
        }

        // All three values go out untrimmed; the repeat entry is not sent, since it must already
        // equal the new password.
        mPresenter.submitPsw(et_phone.getText().toString(), et_code.getText().toString(), next_psw_et.getText().toString());
    }

    @Override
    protected void onDestroy() {

        // Stops the countdown started in getVerifyCode; mTimerHandler is created in onCreate, so
        // it exists here.
        mTimerHandler.stop();

        super.onDestroy();
    }

    @Override
    public void updateCodePswSuccess() {
        // Builds and shows the dialog only when none is open; both buttons dismiss it, clear the
        // field and finish the activity.
        if (dandanCodeTipsDialog == null) {
            dandanCodeTipsDialog = new EditDandanCodeTipsDialog( mContext);
            dandanCodeTipsDialog.setCancelBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dandanCodeTipsDialog.dismiss();
                    dandanCodeTipsDialog = null;

                    finish();
                }
            });

            dandanCodeTipsDialog.setSubmitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dandanCodeTipsDialog.dismiss();
                    dandanCodeTipsDialog = null;

                    finish();
                }
            });
            dandanCodeTipsDialog.show();
        }

        // Set on each call; back dismisses and clears the dialog and consumes the key, but unlike
        // the buttons it keeps the activity open.
        dandanCodeTipsDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    dandanCodeTipsDialog.dismiss();
                    dandanCodeTipsDialog = null;
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Does nothing, so after a failure all entered values stay for another try.
     */
    @Override
    public void updateCodePswFail() {

    }

    @OnClick(R.id.next_psw_img)
    void onClickNextPswImg() {
        // Any method other than HideReturnsTransformationMethod counts as masked, so the first
        // click shows the text and swaps to the visible icon; the next click masks it again.
        if (next_psw_et.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            next_psw_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            next_psw_img.setImageResource(R.drawable.edit_dandan_code_gone);
        } else {
            next_psw_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            next_psw_img.setImageResource(R.drawable.edit_dandan_code_vis);
        }
    }

    @OnClick(R.id.next_again_psw_img)
    void onClickNextAgainPswImg() {
        // Same toggle, for the repeat field.
        if (next_again_psw_et.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            next_again_psw_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            next_again_psw_img.setImageResource(R.drawable.edit_dandan_code_gone);
        } else {
            next_again_psw_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            next_again_psw_img.setImageResource(R.drawable.edit_dandan_code_vis);
        }
    }
}
