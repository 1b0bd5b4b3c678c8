// Stand-in for IDCardCamera (com.wildma.idcardcamera), which no registry serves here: only the members
// this app calls. There is no camera, so openCamera takes no picture and no result comes back.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

public class IDCardCamera {
    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    /** Result code of a finished capture; differs from RESULT_OK and RESULT_CANCELED. */
    public static final int RESULT_CODE = 0x14;
    private static final String IMAGE_PATH = "image_path";

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera();
    }

    public void openCamera(int type) {
    }

    public static String getImagePath(Intent data) {
        return data.getStringExtra(IMAGE_PATH);
    }
}
