// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here: only the
// members this app calls. It plays nothing: the player view shows the title and the video URL.
// The stand-in has no fullscreen mode, so there is no orientation to follow or restore.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
    }

    public void setEnable(boolean enable) {
    }

    public void resolveByClick() {
    }

    public void backToProtVideo() {
    }

    public void releaseListener() {
    }
}
