package com.hl.ddandroid.network.response.entity;

/**
 * Position offered by a factory on the job-detail page.
 */
public class PositionInfoV2 {
    private int positionId;
    private String positionName;

    public int getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }
}
