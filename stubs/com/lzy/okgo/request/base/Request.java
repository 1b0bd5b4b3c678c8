// Stand-in for the OkGo library (com.lzy.okgo), which no registry serves here: only the members
// this app calls. Builds an OkHttp request with the common headers and runs it asynchronously.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    /** A null map adds nothing. */
    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, int value) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder newBuilder();

    public void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okhttp3.Request.Builder builder = newBuilder();
        for (Map.Entry<String, String> header : okGo.getCommonHeaders().headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        final Handler delivery = okGo.getDelivery();
        final int generation = okGo.getGeneration();
        delivery.post(() -> callback.onStart(this));
        okGo.getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any failure, timeouts included, goes straight to onError here; OkGo retries a
                // socket timeout up to the request's retry count.
                deliver(delivery, call, generation, callback, new Response<>(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try (okhttp3.Response r = response) {
                    // A 404 or 5xx fails here with a plain IOException naming the status, where
                    // OkGo reports its own HttpException.
                    if (r.code() == 404 || r.code() >= 500) {
                        result = new Response<>(null, new IOException("HTTP " + r.code() + " " + r.message()));
                    } else {
                        result = new Response<>(callback.convertResponse(r), null, r.code(), r.message());
                    }
                } catch (Throwable t) {
                    result = new Response<>(null, t);
                }
                deliver(delivery, call, generation, callback, result);
            }
        });
    }

    private void deliver(Handler delivery, final Call call, final int generation, final AbsCallback<T> callback,
                         final Response<T> result) {
        delivery.post(() -> {
            if (call.isCanceled() || generation != OkGo.getInstance().getGeneration()) {
                return;
            }
            if (result.getException() == null) {
                callback.onSuccess(result);
            } else {
                callback.onError(result);
            }
            callback.onFinish();
        });
    }
}
