// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): only the members this app calls.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
