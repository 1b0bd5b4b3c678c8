/*
 * Requests runtime permissions in one batch and routes the answers back to waiting callbacks.
 * requestAllManifestPermissionsIfNecessary collects each manifest permission not yet granted. If
 * there is none, it calls onGranted at once. Otherwise it registers the missing names on the
 * action, queues the action in mPendingActions and asks the system. notifyPermissionsChange then
 * feeds each result to every queued action and removes an action once it has reported. Both
 * methods are synchronized on the single shared instance.
 */
package com.hl.ddandroid.common.runtimepermissions;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Asks for every permission the manifest declares that is not granted yet. The answers come back
 * through notifyPermissionsChange, which the screen calls from onRequestPermissionsResult.
 */
public class PermissionsManager {
    private static PermissionsManager sInstance;

    private final List<PermissionsResultAction> mPendingActions = new ArrayList<>();

    /**
     * The instance is created lazily, once per process, and the method is synchronized so two
     * threads cannot each create one.
     */
    public static synchronized PermissionsManager getInstance() {
        if (sInstance == null) {
            sInstance = new PermissionsManager();
        }
        return sInstance;
    }

    public synchronized void requestAllManifestPermissionsIfNecessary(Activity activity, PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, missing stays empty and the action is reported as
            // granted.
            e.printStackTrace();
        }
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        String[] permissions = missing.toArray(new String[0]);
        action.registerPermissions(permissions);
        mPendingActions.add(action);
        // Request code 1 is fixed, and notifyPermissionsChange never looks at it.
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] grantResults) {
        Iterator<PermissionsResultAction> iterator = mPendingActions.iterator();
        while (iterator.hasNext()) {
            PermissionsResultAction action = iterator.next();
            // Results are fed to an action one at a time. It leaves the queue on its first denial,
            // or when its last pending name is granted. For example, an action asked for A and B
            // that gets A granted and B denied reports onDenied(B).
            for (int i = 0; i < permissions.length; i++) {
                Permissions result = grantResults[i] == PackageManager.PERMISSION_GRANTED
                        ? Permissions.GRANTED : Permissions.DENIED;
                if (action.onResult(permissions[i], result)) {
                    iterator.remove();
                    break;
                }
            }
        }
    }
}
