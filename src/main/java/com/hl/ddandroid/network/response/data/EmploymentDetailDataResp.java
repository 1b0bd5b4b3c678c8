/*
 * Carries one employment detail response: sale, position, background and video lists, a
 * ShowPosition object and an int isCollect. In place of the company list and CountryInfo held by
 * CountryDetailDataResp, it has a PositionInfoV2 list and a background list. It has only accessors
 * and a toString, and each field keeps whatever reference its setter received.
 */
package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.EmploymentDetailBackground;
import com.hl.ddandroid.network.response.entity.PositionInfoV2;
import com.hl.ddandroid.network.response.entity.SalelistInfo;
import com.hl.ddandroid.network.response.entity.ShowPosition;
import com.hl.ddandroid.network.response.entity.VideoInfo;

import java.util.List;

public class EmploymentDetailDataResp {

    private List<SalelistInfo> mySale;
    private List<PositionInfoV2> positionList;
    /**
     * background is a list of EmploymentDetailBackground entries, not a single item.
     */
    private List<EmploymentDetailBackground> background;
    private List<VideoInfo> videoList;
    /**
     * isCollect starts at 0 and stays 0 unless setIsCollect runs, so a missing value and an
     * explicit 0 look the same.
     */
    private int isCollect;
    private ShowPosition showPosition;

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

    public List<EmploymentDetailBackground> getBackground() {
        return background;
    }

    public void setBackground(List<EmploymentDetailBackground> background) {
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

    @Override
    public String toString() {
        // Output follows declaration order, with showPosition printed last through its own
        // toString.
        return "EmploymentDetailDataResp{" +
                "mySale=" + mySale +
                ", positionList=" + positionList +
                ", background=" + background +
                ", videoList=" + videoList +
                ", isCollect=" + isCollect +
                ", showPosition=" + showPosition +
                '}';
    }
}
