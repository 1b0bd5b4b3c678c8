/*
 * Holds one employment detail result: lists of sale entries, positions and videos, a background
 * object, a show-position object and two int flags. Every field has a plain getter and setter, and
 * toString joins all fields for logging. Setters store the given references without copying or
 * checking them, and getters return those same references.
 */
package com.hl.ddandroid.employment.model;

import com.hl.ddandroid.network.response.entity.EmploymentDetailBackground;
import com.hl.ddandroid.network.response.entity.PositionInfoV2;
import com.hl.ddandroid.network.response.entity.SalelistInfo;
import com.hl.ddandroid.network.response.entity.ShowPosition;
import com.hl.ddandroid.network.response.entity.VideoInfo;

import java.util.List;

public class EmploymentDetailInfo {

    private List<SalelistInfo> mySale;
    private List<PositionInfoV2> positionList;
    private EmploymentDetailBackground background;
    private List<VideoInfo> videoList;
    /**
     * An int rather than a boolean; it stays 0 unless something sets it.
     */
    private int isCollect; // 是否收藏
    /**
     * Also an int flag that stays 0 until set; no code here gives its values a meaning.
     */
    private int isFall;
    private ShowPosition showPosition;

    public int getIsFall() {
        return isFall;
    }

    public void setIsFall(int isFall) {
        this.isFall = isFall;
    }

    public List<SalelistInfo> getMySale() {
        return mySale;
    }

    public void setMySale(List<SalelistInfo> mySale) {
        this.mySale = mySale;
    }

    public List<PositionInfoV2> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<PositionInfoV2> positionList) {
        this.positionList = positionList;
    }

    public EmploymentDetailBackground getBackground() {
        return background;
    }

    public void setBackground(EmploymentDetailBackground background) {
        this.background = background;
    }

    public List<VideoInfo> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoInfo> videoList) {
        this.videoList = videoList;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public ShowPosition getShowPosition() {
        return showPosition;
    }

    public void setShowPosition(ShowPosition showPosition) {
        this.showPosition = showPosition;
    }

    /**
     * Nested lists and objects print through their own toString, so the output is only as detailed
     * as those classes, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "EmploymentDetailInfo{" +
                "mySale=" + mySale +
                ", positionList=" + positionList +
                ", background=" + background +
                ", videoList=" + videoList +
                ", isCollect=" + isCollect +
                ", isFall=" + isFall +
                ", showPosition=" + showPosition +
                '}';
    }
}
