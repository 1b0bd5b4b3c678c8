// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): the accounts' public profile
// attributes, kept in this process; only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMUserInfoManager {
    private final Map<String, EMUserInfo> infos = new HashMap<>();

    EMUserInfoManager() {
    }

    public void updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType attribute, String value,
                                         EMValueCallBack<String> callback) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            // 201: the SDK's code for "not logged in".
            callback.onError(201, "User is not logged in");
            return;
        }
        synchronized (this) {
            // AVATAR_URL is the only attribute.
            infos.computeIfAbsent(user, k -> new EMUserInfo()).setAvatarUrl(value);
        }
        callback.onSuccess(value);
    }

    /** Infos of the given accounts that have set any attribute. */
    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        Map<String, EMUserInfo> result = new HashMap<>();
        synchronized (this) {
            for (String userId : userIds) {
                EMUserInfo info = infos.get(userId);
                if (info != null) {
                    result.put(userId, info);
                }
            }
        }
        callback.onSuccess(result);
    }
}
