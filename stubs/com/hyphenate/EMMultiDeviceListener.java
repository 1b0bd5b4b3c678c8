// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): only the members this app calls.
// The in-process service has one device, so it never calls this listener.
package com.hyphenate;

import java.util.List;

public interface EMMultiDeviceListener {
    void onContactEvent(int event, String target, String ext);

    void onGroupEvent(int event, String target, List<String> usernames);
}
