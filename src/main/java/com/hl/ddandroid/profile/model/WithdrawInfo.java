/*
 * Holds one record of two ids, a name, a float value, a phone number, an int audit code, an
 * opinion text, two time strings and a card record id, and lets it cross Android component
 * boundaries as a Parcelable. writeToParcel and the Parcel constructor handle the same ten fields
 * in the same order. CREATOR is the entry point the framework uses to rebuild instances from a
 * Parcel.
 */
package com.hl.ddandroid.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawInfo implements Parcelable {

    private int id;
    private int memberId;
    private String name;
    /**
     * A float keeps about seven significant digits, so setting 123456.78 stores 123456.78125. The
     * Parcel then carries those float bits unchanged.
     */
    private float value;
    private String phoneNo;
    /**
     * The audit code is stored and parcelled as a bare int; nothing in this class gives its values
     * any meaning.
     */
    private int audit;
    private String opinion;
    private String addTime;
    private String updateTime;
    private int cardRecordId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getCardRecordId() {
        return cardRecordId;
    }

    public void setCardRecordId(int cardRecordId) {
        this.cardRecordId = cardRecordId;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel has no field names, so this write order is the only contract with the Parcel
     * constructor. Adding, removing or reordering a write without the matching change to the
     * reader makes every later read pick up the wrong field's data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.memberId);
        // writeString accepts null, so an unset name, and likewise any unset String here,
        // round-trips as null.
        dest.writeString(this.name);
        dest.writeFloat(this.value);
        dest.writeString(this.phoneNo);
        dest.writeInt(this.audit);
        dest.writeString(this.opinion);
        dest.writeString(this.addTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.cardRecordId);
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-arg constructor;
     * it leaves ints at 0 and Strings at null.
     */
    public WithdrawInfo() {
    }

    protected WithdrawInfo(Parcel in) {
        this.id = in.readInt();
        this.memberId = in.readInt();
        this.name = in.readString();
        this.value = in.readFloat();
        this.phoneNo = in.readString();
        this.audit = in.readInt();
        this.opinion = in.readString();
        this.addTime = in.readString();
        this.updateTime = in.readString();
        this.cardRecordId = in.readInt();
    }

    /**
     * Must remain a public static final field named CREATOR, since the platform looks it up by
     * that name to unparcel. newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<WithdrawInfo> CREATOR = new Parcelable.Creator<WithdrawInfo>() {
        @Override
        public WithdrawInfo createFromParcel(Parcel source) {
            return new WithdrawInfo(source);
        }

        @Override
        public WithdrawInfo[] newArray(int size) {
            return new WithdrawInfo[size];
        }
    };
}
