/*
 * Provides one process-wide IM helper, created eagerly. It reports whether the IM client has a
 * login and ends that login, clearing the auto-login flag in the IM preferences first. It also
 * owns two nested helpers that share no state: a Notifier that alerts with a vibration and the
 * notification sound, and a UserProfileManager that copies the current user's avatar from the IM
 * server into the IM preferences.
 */
package com.hl.ddandroid.easeimm;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.easeimm.common.utils.PreferenceManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.util.EMLog;

import java.util.Map;

/**
 * Central IM helper: login state, logout, new-message alert and the current user's IM profile.
 */
public class DemoHelper {
    private static final String TAG = "DemoHelper";
    /**
     * Built when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final DemoHelper instance = new DemoHelper();
    private final Notifier notifier = new Notifier();
    private final UserProfileManager userProfileManager = new UserProfileManager();

    public static DemoHelper getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        // Auto-login is switched off before the logout request, so the flag is cleared even if the
        // logout callback later reports failure.
        setAutoLogin(false);
        EMClient.getInstance().logout(unbindToken, callback);
    }

    public void setAutoLogin(boolean autoLogin) {
        PreferenceManager.getInstance().setAutoLogin(autoLogin);
    }

    public Notifier getNotifier() {
        return notifier;
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    public static class Notifier {
        /** Short vibration and the default notification sound for a new message. */
        public void vibrateAndPlayTone(EMMessage message) {
            Context context = DDApplication.getInstance();
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // getSystemService can return null when no vibrator service exists; the 200 ms pulse
            // is then skipped and only the sound plays.
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
            Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // A null ringtone means none could be resolved for the default notification sound, so
            // the alert stays silent.
            if (ringtone != null) {
                ringtone.play();
            }
        }
    }

    public static class UserProfileManager {
        /** Fetches the logged-in user's IM profile and keeps its avatar in the IM preferences. */
        public void asyncGetCurrentUserInfo() {
            String user = EMClient.getInstance().getCurrentUser();
            // A null current user means nobody is logged in, so nothing is requested.
            if (user == null) {
                return;
            }
            EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(new String[]{user}, new EMValueCallBack<Map<String, EMUserInfo>>() {
                @Override
                public void onSuccess(Map<String, EMUserInfo> infos) {
                    // The result map is keyed by the requested id; a missing entry leaves the
                    // stored avatar unchanged.
                    EMUserInfo info = infos.get(user);
                    if (info != null) {
                        PreferenceManager.getInstance().setCurrentUserAvatar(info.getAvatarUrl());
                    }
                }

                @Override
                public void onError(int error, String errorMsg) {
                    EMLog.e(TAG, "asyncGetCurrentUserInfo: " + errorMsg);
                }
            });
        }
    }
}
