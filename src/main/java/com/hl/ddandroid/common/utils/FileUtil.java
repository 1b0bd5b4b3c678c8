/*
 * Static file helper with one method taking a context and two paths.
 */
package com.hl.ddandroid.common.utils;

import android.content.Context;

public class FileUtil {

    public static void compressImageFile(Context context, String inputPath, String outputPath) {
    }
}
