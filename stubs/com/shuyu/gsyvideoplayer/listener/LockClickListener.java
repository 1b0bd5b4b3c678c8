// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here: only the
// members this app calls. It plays nothing: the player view shows the title and the video URL.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
