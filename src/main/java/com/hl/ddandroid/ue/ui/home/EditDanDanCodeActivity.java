/*
 * Lets the user change the code password: they type the current password and the new one twice,
 * and a submit click checks the fields before handing the current and confirmed new values to the
 * injected presenter. The presenter answers through updateCodePswSuccess, which opens a tips
 * dialog whose buttons close the screen. Each eye icon toggles its field between masked and plain
 * text. onCreate gives the presenter this activity as view and context before any click can reach
 * it.
 */
package com.hl.ddandroid.ue.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.IEditDanDanCodeContract;
import com.hl.ddandroid.ue.dialog.EditDandanCodeTipsDialog;
import com.hl.ddandroid.ue.presenter.EditDanDanCodePresenter;

public class EditDanDanCodeActivity extends BaseIIActivity<EditDanDanCodePresenter> implements IEditDanDanCodeContract {

    @BindView(R.id.now_psw_et)
    EditText now_psw_et;

    @BindView(R.id.next_again_psw_et)
    EditText next_again_psw_et;

    @BindView(R.id.next_psw_et)
    EditText next_psw_et;

    /**
     * Created lazily in updateCodePswSuccess and reset to null on every dismiss, so null means no
     * dialog is open.
     */
    private EditDandanCodeTipsDialog dandanCodeTipsDialog = null;

    @BindView(R.id.now_psw_img)
    ImageView now_psw_img;

    @BindView(R.id.next_psw_img)
    ImageView next_psw_img;

    @BindView(R.id.next_again_psw_img)
    ImageView next_again_psw_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_dandan);
        if (null != mPresenter) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected boolean setUI() {
        return false;
    }

    /**
     * Builds the personal component on the app-wide one and injects this activity, filling
     * mPresenter.
     */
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

    @OnClick(R.id.btn_sumbit)
    void onClickSubmit(){

        // Checks stop at the first failure with a toast, in this order: empty current, empty new,
        // empty confirmation, then new and confirmation differing. Emptiness is tested on
        // untrimmed text, so a field holding only spaces passes.
        if(now_psw_et.getText().toString().equals("")){
            ToastUtil.show("请输入原始密码!");
            return;
        }
        if(next_psw_et.getText().toString().equals("")){
            ToastUtil.show("请输入新密码!");
            return;
        }
        if(next_again_psw_et.getText().toString().equals("")){
            ToastUtil.show("请输入确认密码!");
            return;
        }
        if(!next_again_psw_et.getText().toString().equals(next_psw_et.getText().toString())){
            ToastUtil.show("输入的新密码不一致!");
            return;
        }

        // Only the current and confirmation values are sent, both trimmed; because the match
        // compared untrimmed text, ' ab' typed in both new fields goes out as 'ab'.
        mPresenter.updateCodePsw(now_psw_et.getText().toString().trim(),next_again_psw_et.getText().toString().trim());


    }

    @OnClick(R.id.now_psw_img)
    void onClickNowPswImg(){
        // Only HideReturnsTransformationMethod counts as visible; any other method is treated as
        // masked, so a click switches to plain text with the visible icon, and the next click
        // masks it again.
        if (now_psw_et.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            now_psw_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            now_psw_img.setImageResource(R.drawable.edit_dandan_code_gone);
        } else {
            now_psw_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            now_psw_img.setImageResource(R.drawable.edit_dandan_code_vis);
        }
    }

    @OnClick(R.id.next_psw_img)
    void onClickNextPswImg(){
        // Same toggle as onClickNowPswImg, for the new-password field.
        if (next_psw_et.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            next_psw_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            next_psw_img.setImageResource(R.drawable.edit_dandan_code_gone);
        } else {
            next_psw_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            next_psw_img.setImageResource(R.drawable.edit_dandan_code_vis);
        }
    }

    @OnClick(R.id.next_again_psw_img)
    void onClickNextAgainPswImg(){
        if (next_again_psw_et.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            next_again_psw_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            next_again_psw_img.setImageResource(R.drawable.edit_dandan_code_gone);
        } else {
            next_again_psw_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            next_again_psw_img.setImageResource(R.drawable.edit_dandan_code_vis);
        }
    }

    @Override
    public void updateCodePswSuccess() {
        // Built and shown only when none is open, so a repeated success reuses the open dialog
        // instead of stacking another.
        if (dandanCodeTipsDialog == null) {
            dandanCodeTipsDialog = new EditDandanCodeTipsDialog( mContext);
            // Both buttons dismiss the dialog, clear the field and finish the activity, leaving
            // the screen.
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

        // Set on every call. Back dismisses and clears the dialog and consumes the key, but unlike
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
     * Does nothing, so after a failure the typed values stay for another try.
     */
    @Override
    public void updateCodePswFail() {

    }

    @OnClick(R.id.forget_password)
    void forgetPsw(){
        UiHelper.gotoEditPswCheckPhoneActivity(mContext);
        finish();
    }
}
