/*
 * Base callback that parses each response body into a ResponseWrapper and hands its data to
 * subclasses. convertResponse runs first, on the okgo worker thread, and stores the wrapper.
 * onSuccess then reads that wrapper to decide between onReceived and onError. Nothing is delivered
 * if checkAlive reports the owner gone.
 */
package com.hl.ddandroid.common.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {
    protected static final int CODE_UNAUTHORIZED = 501;

    /**
     * Written in convertResponse and read later in onSuccess; it is the only state shared between
     * the two calls.
     */
    private ResponseWrapper<T> wrapper;
    private TypeToken<ResponseWrapper<T>> mTypeToken;
    
    public JsonCallback(TypeToken<ResponseWrapper<T>> typeToken) {
        mTypeToken = typeToken;
    }


    @Override
    public void onSuccess(Response<T> response) {
        T data = response.body();
        if (!checkAlive()) {
            return;
        }
        // Without data, a missing wrapper or a non-zero errno is reported as an error
        if (data == null && (wrapper == null || wrapper.getErrno() != 0)) {
            // If the body parsed to null, this falls back to the HTTP status code and message. For
            // example, data null with errno 3 gives onError(3, errmsg). Data that is present is
            // delivered even when errno is non-zero.
            onError(wrapper != null ? wrapper.getErrno() : response.code(),
                    wrapper != null ? wrapper.getErrmsg() : response.message());
            return;
        }
        onReceived(data);
    }

    /**
     * okgo 子线程
     */
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        if (response.body() != null) {
            String str = response.body().string();
            wrapper= new Gson().fromJson(str, mTypeToken.getType());
        }

        if (wrapper != null) {
            // A signature sent with the response is stored for later use; a null one leaves the
            // stored value unchanged.
            String sign = wrapper.getX_dandan_Sign();
            if (sign!=null){
                SharePreferenceUtil.saveSign(sign);
            }
            // Only the unwrapped data becomes the response body seen by onSuccess.
            return wrapper.getData();
        }
        return null;
    }
    
    public abstract boolean checkAlive();
    
    public abstract void onReceived(T data);

    public abstract void onError(int errorCode, String errorMessage);
}
