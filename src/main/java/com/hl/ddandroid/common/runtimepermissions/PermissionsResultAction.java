package com.hl.ddandroid.common.runtimepermissions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Result of PermissionsManager.requestAllManifestPermissionsIfNecessary: onGranted once every
 * asked permission is granted, or onDenied for the first one refused.
 */
public abstract class PermissionsResultAction {
    private final Set<String> mPending = new HashSet<>();

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    void registerPermissions(String[] permissions) {
        Collections.addAll(mPending, permissions);
    }

    /** Returns true once this action has reported and is done. */
    final boolean onResult(String permission, Permissions result) {
        if (!mPending.remove(permission)) {
            return false;
        }
        if (result == Permissions.GRANTED) {
            if (mPending.isEmpty()) {
                onGranted();
                return true;
            }
            return false;
        }
        onDenied(permission);
        return true;
    }
}
