/*
 * Connects a JSON request callback to an activity. It shows a progress dialog while the request
 * runs and turns server errors into an alert dialog or a jump to the login screen. It also stops
 * delivering results once the activity is finishing. The base class parses the response and calls
 * checkAlive, onReceived and onError; subclasses supply onReceived.
 */
package com.hl.ddandroid.common.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.common.LoginActivity;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.net.ConnectException;

public abstract class ActivityCallback<T> extends JsonCallback<T> {
    
    private static final long MIN_LOADING_SHOW_DURATION = 2000L;

    private Activity mActivity;
    private ProgressDialog mProgressDialog;
    private String mLoadStr;
    private long mLoadShowStart;
    
    public ActivityCallback(Activity activity, TypeToken<ResponseWrapper<T>> typeToken) {
        super(typeToken);
        mActivity = activity;
        // The dialog is built once, with the activity as context, and reused by every start and
        // finish of this callback.
        mProgressDialog = new ProgressDialog(mActivity);
    }
    
    public ActivityCallback(Activity activity, TypeToken<ResponseWrapper<T>> typeToken, String loadStr) {
        this(activity, typeToken);
        // With the two-argument constructor, the loading message stays null when onStart sets it.
        mLoadStr = loadStr;
    }

    @Override
    public void onStart(final Request<T, ? extends Request> request) {
        mProgressDialog.setMessage(mLoadStr);
        mProgressDialog.show();
        mLoadShowStart = System.currentTimeMillis();
    }

    @Override
    public void onFinish() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Log.d("BoB","onErrorCode:"+errorCode);
        // Code 501 means the login expired. Pending requests are cancelled first, then the login
        // screen opens in a cleared task so the old back stack is dropped, and the stored token is
        // blanked.
        if (errorCode==CODE_UNAUTHORIZED){
            OkGo.getInstance().cancelAll();
            Context context =mActivity;
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            ToastUtil.showShortToast(context,"登录过期，请重新登录");
            SharePreferenceUtil.saveToken("");
        }else if (errorMessage.contains("蛋蛋码")){
            if (errorMessage.equals("蛋蛋码无效")){
                showErrorDialog(errorCode, errorMessage);
            }
        }else if (errorMessage.length()>30){
            showErrorDialog(errorCode, "系统错误");
        }else {
            showErrorDialog(errorCode, errorMessage);
        }
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        // A connection failure only shows a toast; any other failure dismisses the progress dialog
        // straight away.
        if (response.getException() instanceof ConnectException) {
            ToastUtil.showShortToast(mActivity,"连接服务器失败");
        } else {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public boolean checkAlive() {
        return mActivity != null && !mActivity.isFinishing();
    }

    private void showErrorDialog(int errorCode, String errorMessage) {
        // Empty messages and ones mentioning an exception get a generic apology. For code 7 the
        // dialog then reads that text, a newline, and "(code : 7)".
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "☹️出错了, 请联系系统管理员~~";
        }
        if (errorMessage.contains("Exception")) {
            errorMessage = "☹️出错了, 请联系系统管理员~~";
        }
        new AlertDialog.Builder(mActivity)
                .setMessage(String.format("%s\n(code : %d)",errorMessage, errorCode))
                .setPositiveButton("确定", null)
                .show();
    }
}
