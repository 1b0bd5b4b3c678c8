// Stand-in for the Matisse image picker (com.zhihu.matisse), which no registry serves here: only
// the members this app calls.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** Loads a picked image into an ImageView, resized to resizeX x resizeY. */
public interface ImageEngine {
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
