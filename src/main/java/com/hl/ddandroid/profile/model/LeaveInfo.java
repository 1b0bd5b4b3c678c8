/*
 * A leave request that the user fills through its setters, that passes between screens as a
 * Parcelable, and whose fields are sent to the server by name. writeToParcel and the Parcel
 * constructor must list all nine fields in the same order with matching read and write types. If
 * one of them differs, every field after it is read wrong. id and memberName have no setters, so a
 * new request keeps 0 and null for them.
 */
package com.hl.ddandroid.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A leave request. Its fields are sent as the submit/update/audit request's parameters
 * (ServerHelper.getParamsMapFromModel), so their names are the server's.
 */
public class LeaveInfo implements Parcelable {
    private int id;
    private int memberId;
    private String memberName;
    private int type; // 请假类型 (basic-data id)
    /**
     * Start and end times are kept as plain strings; this class neither parses them nor checks
     * that startTime comes before endTime.
     */
    private String startTime;
    private String endTime;
    private String reason;
    private int status; // AuditStatus code
    private String rejectReason;

    /**
     * Explicit no-argument constructor for building a new request; without it the Parcel
     * constructor would be the only one.
     */
    public LeaveInfo() {
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.memberId);
        // writeString accepts null and readString gives it back as null, so a missing memberName
        // survives the round trip.
        dest.writeString(this.memberName);
        dest.writeInt(this.type);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.reason);
        dest.writeInt(this.status);
        dest.writeString(this.rejectReason);
    }

    /**
     * Reads in the order writeToParcel wrote.
     */
    protected LeaveInfo(Parcel in) {
        this.id = in.readInt();
        this.memberId = in.readInt();
        this.memberName = in.readString();
        this.type = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.reason = in.readString();
        this.status = in.readInt();
        this.rejectReason = in.readString();
    }

    public static final Parcelable.Creator<LeaveInfo> CREATOR = new Parcelable.Creator<LeaveInfo>() {
        @Override
        public LeaveInfo createFromParcel(Parcel source) {
            return new LeaveInfo(source);
        }

        @Override
        public LeaveInfo[] newArray(int size) {
            return new LeaveInfo[size];
        }
    };
}
