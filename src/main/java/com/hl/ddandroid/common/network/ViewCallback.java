/*
 * Connects a JSON request callback to a view. A result is only delivered while the view is
 * attached to a window. An expired login sends the user to the login screen, and other errors go
 * to the view when it implements IErrorHandler.
 */
package com.hl.ddandroid.common.network;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.common.LoginActivity;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.lzy.okgo.OkGo;

public abstract class ViewCallback<T> extends JsonCallback<T> {

    View mView;

    public ViewCallback(View view, TypeToken<ResponseWrapper<T>> typeToken) {
        super(typeToken);
        mView = view;
    }

    @Override
    public abstract void onReceived(T data);

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (errorCode==CODE_UNAUTHORIZED){
            OkGo.getInstance().cancelAll();
            Context context =mView.getContext();
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            ToastUtil.showShortToast(context,"登录过期，请重新登录");
            SharePreferenceUtil.saveToken("");
        }else {
            // Views that do not implement the handler get no notice of the error.
            if (mView instanceof IErrorHandler) {
                ((IErrorHandler) mView).onError(errorCode, errorMessage);
            }
        }
    }

    @Override
    public boolean checkAlive() {
        // A view that is detached, or not yet attached, drops the result without any callback.
        return mView != null && mView.isAttachedToWindow();
    }
}
