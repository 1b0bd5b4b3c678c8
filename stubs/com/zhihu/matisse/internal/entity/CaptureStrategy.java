// Stand-in for the Matisse image picker (com.zhihu.matisse), which no registry serves here: only
// the members this app calls.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    /** Authority of the app's FileProvider that shares the photo file with the camera app. */
    public final String authority;

    /** Photos always go to the app's own external pictures dir, whatever isPublic says. */
    public CaptureStrategy(boolean isPublic, String authority) {
        this.authority = authority;
    }
}
