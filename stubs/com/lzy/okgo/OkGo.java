// Stand-in for the OkGo library (com.lzy.okgo), which no registry serves here: only the members
// this app calls. Requests are handed on to OkHttp; callbacks arrive on the Android main thread.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient mOkHttpClient = new OkHttpClient();
    private final Handler mDelivery = new Handler(Looper.getMainLooper());
    private final HttpHeaders mCommonHeaders = new HttpHeaders();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Merged into the headers sent with every later request; a key put again replaces its value. */
    public OkGo addCommonHeaders(HttpHeaders headers) {
        mCommonHeaders.putAll(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return mCommonHeaders;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    /** Counts cancelAll calls: a request started before the last one delivers nothing. */
    private volatile int mGeneration;

    public int getGeneration() {
        return mGeneration;
    }

    /** Cancelled requests deliver no further callback, not even an answer already received. */
    public void cancelAll() {
        mGeneration++;
        mOkHttpClient.dispatcher().cancelAll();
    }
}
