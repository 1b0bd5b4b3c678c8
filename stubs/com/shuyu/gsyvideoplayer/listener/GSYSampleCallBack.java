// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here: only the
// members this app calls. It plays nothing: the player view shows the title and the video URL.
// Playback events; the stand-in sends none.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
