// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here: only the
// members this app calls. It plays nothing: the player view shows the title and the video URL.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {

    /** Nothing plays, so there is nothing to release. */
    public static void releaseAllVideos() {
    }

    /** The stand-in never goes fullscreen, so back is never consumed here. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
