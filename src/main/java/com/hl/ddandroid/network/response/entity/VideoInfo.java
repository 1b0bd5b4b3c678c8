package com.hl.ddandroid.network.response.entity;

/**
 * A video and its cover picture.
 */
public class VideoInfo {
    private String videoUrl;
    private String picUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
