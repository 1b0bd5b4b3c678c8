package com.hl.ddandroid.util;

import com.hl.ddandroid.common.model.Role;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.profile.model.ProfileDetail;

import java.util.Collections;

/**
 * Ends any session and makes the guest the current user: screens treat the profile with
 * GUEST_ID as "not logged in" and send the user to LoginActivity for anything beyond browsing.
 */
public class SetUserHelper {
    public static final int GUEST_ID = 32;

    public static void setUser() {
        ProfileDetail guest = new ProfileDetail();
        guest.setId(GUEST_ID);
        guest.setNickName(Role.VISITOR.getRoleName());
        guest.setAvatarAdmin(Role.VISITOR.getRoleName());
        guest.setRoleIds(Collections.singletonList(Role.VISITOR.getId()));

        SharePreferenceUtil.saveToken("");
        SharePreferenceUtil.saveMemberId(String.valueOf(GUEST_ID));
        SharePreferenceUtil.saveObject("PERSIS_PROFILE", guest);
        // Member-style UI (home tab visible), guest role.
        SharePreferenceUtil.saveBoolean("PRES_LOGIN_TYPE", true);
        SharePreferenceUtil.saveInt("PRES_CURRENT_ROLE", Role.VISITOR.getId());
        SharePreferenceUtil.saveString("userRole", Role.VISITOR.getRoleName());
    }
}
