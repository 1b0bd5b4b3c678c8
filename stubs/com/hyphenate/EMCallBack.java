// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat), whose classes fail JDK 17
// verification and need native libraries and the Easemob cloud: only the members this app calls.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
