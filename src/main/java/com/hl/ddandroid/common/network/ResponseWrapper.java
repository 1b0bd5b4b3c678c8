package com.hl.ddandroid.common.network;

/**
 * JSON envelope of every ServerHelper response: errno 0 means success, data is the payload and
 * x_dandan_Sign, when present, is the new request sign to keep.
 */
public class ResponseWrapper<T> {
    private int errno;
    private String errmsg;
    private T data;
    private String x_dandan_Sign;

    public int getErrno() {
        return errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }

    public String getX_dandan_Sign() {
        return x_dandan_Sign;
    }
}
