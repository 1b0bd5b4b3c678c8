/*
 * Keeps the IM settings in the private "ease_im" preferences file behind a lazily created
 * singleton. Each setter writes one key with apply, so the value is visible in memory at once
 * while the disk write completes later.
 */
package com.hl.ddandroid.easeimm.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hl.ddandroid.common.DDApplication;

/**
 * The IM module's settings, kept in their own preferences file.
 */
public class PreferenceManager {
    private static final String KEY_CURRENT_USER_AVATAR = "current_user_avatar";
    private static final String KEY_AUTO_LOGIN = "auto_login";
    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences("ease_im", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that concurrent first calls build only one instance; it needs
     * DDApplication.getInstance to return the running application.
     */
    public static synchronized PreferenceManager getInstance() {
        if (instance == null) {
            instance = new PreferenceManager(DDApplication.getInstance());
        }
        return instance;
    }

    public void setCurrentUserAvatar(String avatar) {
        preferences.edit().putString(KEY_CURRENT_USER_AVATAR, avatar).apply();
    }

    public void setAutoLogin(boolean autoLogin) {
        preferences.edit().putBoolean(KEY_AUTO_LOGIN, autoLogin).apply();
    }
}
