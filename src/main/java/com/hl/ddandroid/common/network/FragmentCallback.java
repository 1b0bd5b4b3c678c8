/*
 * Connects a JSON request callback to a fragment. A result is only delivered while the fragment is
 * added. An expired login sends the user to the login screen, and all other errors are ignored.
 */
package com.hl.ddandroid.common.network;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.common.LoginActivity;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.lzy.okgo.OkGo;

public class FragmentCallback<T> extends JsonCallback<T> {
    Fragment mFragment;
    public FragmentCallback(Fragment fragment,TypeToken<ResponseWrapper<T>> typeToken) {
        super(typeToken);
        mFragment=fragment;
    }

    /**
     * Left empty, so a plain instance discards results unless a subclass overrides this.
     */
    @Override
    public void onReceived(T data) {

    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Only 501 is handled. requireContext throws if the fragment has been detached by then.
        if (errorCode==CODE_UNAUTHORIZED){
            OkGo.getInstance().cancelAll();
            Context context =mFragment.requireContext();
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            ToastUtil.showShortToast(context,"登录过期，请重新登录");
            SharePreferenceUtil.saveToken("");
        }
    }

    @Override
    public boolean checkAlive() {
        // isAdded is false both before attachment and after removal, so results are dropped in
        // both cases.
        return mFragment !=null && mFragment.isAdded();
    }
}
