/*
 * Turns each network result into an EventBus post. onNext marks the response successful, stamps it
 * with this observer's tag and view data, and posts it. Connection, unknown-host and timeout
 * failures, and any other error whose text contains "Failed to connect", only close the progress
 * dialog and show a toast; nothing is posted for them. Every other error builds a new instance of
 * the response class given to the constructor, marks it failed with the same tag and view data,
 * and posts it. setViewData must be called before the result arrives for the data to be attached.
 */
package com.hl.ddandroid.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.response.CommonResp;
import com.hl.ddandroid.util.ProgressUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class NetSubscriber<T extends CommonResp> extends DisposableObserver<T> {
    /**
     * Instantiated reflectively on failure, so it needs a no-argument constructor that newInstance
     * can reach; otherwise the error is only printed and no event is posted.
     */
    private Class<? extends CommonResp> cls;
    /**
     * Copied onto every response this observer posts, whether success or failure.
     */
    private int tag;
    /**
     * view界面传递过来的参数
     */
    private Object[] viewData;


    private final long delayedTime = 0;

    public NetSubscriber(Class<? extends CommonResp> cls, int tag) {
        this.cls = cls;
        this.tag = tag;
    }

    @Override
    public void onComplete() {
        Log.e("NetSubscriber", "onComplete");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("NetSubscriber!!!", "onError::" + e.toString());
        String err = e.toString();
        //服务器访问失败
        if (e instanceof ConnectException) {
            String message = DDApplication.getInstance().getString(R.string.network_disconnect_text);
            ProgressUtil.dismissProgressDialog();
            ToastUtil.show(message);
        } else if (e instanceof UnknownHostException) {
            String message = DDApplication.getInstance().getString(R.string.order_server_err_text);
            ProgressUtil.dismissProgressDialog();
            ToastUtil.show(message);
        } else if (e instanceof SocketTimeoutException) {
            String message = DDApplication.getInstance().getString(R.string.con_timeout_msg);
            ProgressUtil.dismissProgressDialog();
            ToastUtil.show(message);
        } else if (e.toString().contains("Failed to connect")) {
            ProgressUtil.dismissProgressDialog();
            ToastUtil.show("连接失败");
        } else {

            // Any other error posts a failure event; for an HTTP error its body is parsed as
            // CommonResp to take msg and code.
            HttpException httpException = e instanceof HttpException ? (HttpException) e : null;
            // Errors that are not HttpException have no body, so their posted failure carries no
            // msg or code.
            ResponseBody errorBody = httpException != null ? httpException.response().errorBody() : null;
            Gson gson = new Gson();
            CommonResp commonResp = null;
            try {
                // If the body cannot be read or parsed, commonResp stays null and the event is still
                // posted without msg and code.
                commonResp = errorBody == null ? null : gson.fromJson(errorBody.string(), CommonResp.class);
            } catch (IOException | JsonParseException e1) {
                e1.printStackTrace();
            }
            try {
                CommonResp instance = cls.newInstance();
                instance.setSuccess(false);
                instance.setTag(tag);
                instance.setViewDatas(viewData);
                if (commonResp != null) {
                    instance.setMsg(commonResp.getMsg());
                    // Only msg and code come from the server's error body; success, tag and view
                    // data are always set here.
                    instance.setCode(commonResp.getCode());
                }
                EventBusManager.getInstance().post(instance);
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            } catch (InstantiationException e1) {
                e1.printStackTrace();
            }

        }

    }

    public void setViewData(Object[] viewData) {
        this.viewData = viewData;
    }

    @Override
    public void onNext(T t) {
        Log.e("NetSubscriber", "onNext");
        t.setSuccess(true);
        t.setTag(tag);
        t.setViewDatas(viewData);
        EventBusManager.getInstance().post(t);
    }
}
