// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): only the members this app calls.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
