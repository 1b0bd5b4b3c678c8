// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): only the members this app calls.
// The in-process service has no friend requests, so it never calls this listener.
package com.hyphenate;

public interface EMContactListener {
    void onContactAdded(String username);

    void onContactDeleted(String username);

    void onContactInvited(String username, String reason);

    void onFriendRequestAccepted(String username);

    void onFriendRequestDeclined(String username);
}
