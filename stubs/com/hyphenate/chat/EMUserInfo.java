// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): only the members this app calls.
package com.hyphenate.chat;

public class EMUserInfo {
    public enum EMUserInfoType {
        AVATAR_URL
    }

    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
