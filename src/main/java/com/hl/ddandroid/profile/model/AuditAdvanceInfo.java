/*
 * Holds a reviewer's copy of one advance request and passes between screens as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same five fields in the same order, and
 * Android rebuilds the object through CREATOR. rejectReason is the only field with a setter, so it
 * is the one field a reviewer can fill in before the fields are sent back.
 */
package com.hl.ddandroid.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Salary-advance request as seen by a reviewer. Its fields are sent back as the audit request's
 * parameters (ServerHelper.getParamsMapFromModel), so their names are the server's.
 */
public class AuditAdvanceInfo implements Parcelable {
    /**
     * id has no getter, yet it is still written to the parcel, so it survives the trip between
     * screens.
     */
    private int id;
    private String realName;
    private float value; // 金额
    private String reason;
    private String rejectReason;

    public String getRealName() {
        return realName;
    }

    public float getValue() {
        return value;
    }

    public String getReason() {
        return reason;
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
        dest.writeString(this.realName);
        // Written as a float to match readFloat in the constructor; changing the type of value
        // means changing both lines.
        dest.writeFloat(this.value);
        dest.writeString(this.reason);
        dest.writeString(this.rejectReason);
    }

    /**
     * Reads in the order writeToParcel wrote.
     */
    protected AuditAdvanceInfo(Parcel in) {
        this.id = in.readInt();
        this.realName = in.readString();
        this.value = in.readFloat();
        this.reason = in.readString();
        this.rejectReason = in.readString();
    }

    public static final Parcelable.Creator<AuditAdvanceInfo> CREATOR = new Parcelable.Creator<AuditAdvanceInfo>() {
        @Override
        public AuditAdvanceInfo createFromParcel(Parcel source) {
            return new AuditAdvanceInfo(source);
        }

        @Override
        public AuditAdvanceInfo[] newArray(int size) {
            // Only creates an array of nulls of the given size.
            return new AuditAdvanceInfo[size];
        }
    };
}
