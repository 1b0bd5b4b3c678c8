/*
 * Posts StringResp results on EventBus: onNext marks success and attaches the tag and view data,
 * while onError posts a new failed StringResp carrying only the tag.
 */
package com.hl.ddandroid.network;

import com.hl.ddandroid.network.response.StringResp;

import io.reactivex.observers.DisposableObserver;

public class StringNetSubscriber extends DisposableObserver<StringResp> {
    private int tag;
    private Object[] viewData;

    public StringNetSubscriber(int tag) {
        this.tag = tag;
    }

    /**
     * Varargs, so calling it with no arguments stores an empty array rather than null.
     */
    public void setViewData(Object ...viewData) {
        this.viewData = viewData;
    }

    @Override
    public void onError(Throwable e) {
        try {
            StringResp instance = StringResp.class.newInstance();
            instance.setSuccess(false);
            instance.setTag(tag);
            EventBusManager.getInstance().post(instance);
        } catch (InstantiationException e1) {
            e1.printStackTrace();
        } catch (IllegalAccessException e1) {
            e1.printStackTrace();
        }
        // The error itself is only printed; the posted failure carries no message and no view
        // data.
        e.printStackTrace();
    }

    @Override
    public void onNext(StringResp stringResp) {
        stringResp.setSuccess(true);
        stringResp.setTag(tag);
        stringResp.setViewDatas(viewData);
        EventBusManager.getInstance().post(stringResp);
    }

    @Override
    public void onComplete() {

    }
}
