/*
 * Checks groups of runtime permissions and reports the outcome through a CallBack. Each public
 * method passes one fixed array to check. check collects the permissions not yet granted. If none
 * are missing it calls back with true at once. Otherwise it adds a headless PermissionFragment to
 * the activity, casting the activity to FragmentActivity. The fragment requests only the missing
 * permissions, removes itself, then calls back with true only if every one was granted.
 */
package com.hl.ddandroid.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime-permission checks. Granted permissions answer at once; otherwise the user is asked and
 * the CallBack gets the answer (true only if everything was granted). The activity must be a
 * FragmentActivity.
 */
public class AuthUtil {
    /**
     * Fine and coarse location plus read and write storage are asked for together, and the answer
     * covers all four.
     */
    private static final String[] LOCATION_AND_FILE = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static final String[] CAMERA_AND_FILE = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] FILE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static void isLocationAndFileCanUse(Activity activity, CallBack callBack) {
        check(activity, callBack, LOCATION_AND_FILE);
    }

    public static void isCameraCanUse(Activity activity, CallBack callBack) {
        check(activity, callBack, CAMERA);
    }

    public static void isCameraCanUseAndFile(Activity activity, CallBack callBack) {
        check(activity, callBack, CAMERA_AND_FILE);
    }

    public static void isFileCanUse(Activity activity, CallBack callBack) {
        check(activity, callBack, FILE);
    }

    private static void check(Activity activity, CallBack callBack, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions that are not yet granted are collected, so the dialog never asks
            // again for ones already held.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // The callback runs synchronously here, before check returns, instead of after a
            // dialog.
            callBack.doCallBack(true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        // The fields are set before the fragment is added, which is why onCreate can read them.
        fragment.mPermissions = missing.toArray(new String[0]);
        fragment.mCallBack = callBack;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    /** Invisible fragment that asks once, reports the answer and removes itself. */
    public static class PermissionFragment extends Fragment {
        private String[] mPermissions;
        private CallBack mCallBack;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Kept over configuration changes, so the answer still reaches mCallBack.
            setRetainInstance(true);
            // A fragment recreated by the system has no permissions or CallBack, so it removes
            // itself without asking.
            if (mPermissions == null) {
                // Recreated by the system without a request or a CallBack: nothing to ask or report.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Request code 1 is not checked in the result handler; each fragment makes only this
            // one request.
            requestPermissions(mPermissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // An empty result counts as denied. For two permissions with one granted and one
            // denied, the &= loop ends at false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The fragment removes itself after every answer, so a later check adds a new one.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A null CallBack means nobody is waiting, so the answer is dropped.
            if (mCallBack != null) {
                mCallBack.doCallBack(granted);
            }
        }
    }
}
