/*
 * Holds one row of hour figures for a named worker under a factory id, with day, year and month
 * kept as separate ints, and makes it Parcelable. Data comes in through setters or the Parcel
 * constructor. It goes out through getters, toString, or writeToParcel, whose nine writes mirror
 * the constructor's nine reads in the same order.
 */
package com.hl.ddandroid.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkHourInfo implements Parcelable {

    private int id;
    private int factoryId;
    private String workerName;
    private String workerIdcard;
    /**
     * hour and otHour are floats, so halves such as 7.5 are exact but tenths are not; toString
     * prints them with a decimal point, so 8 appears as 8.0.
     */
    private float hour;
    private float otHour;
    /**
     * date, year and month are three unrelated ints with no validation; an unset instance prints
     * date=0, year=0, month=0.
     */
    private int date;
    private int year;
    private int month;

    /**
     * String fields get single quotes and numbers do not, so a null workerName prints as
     * workerName='null'.
     */
    @Override
    public String toString() {
        return "WorkHourInfo{" +
                "id=" + id +
                ", factoryId=" + factoryId +
                ", workerName='" + workerName + '\'' +
                ", workerIdcard='" + workerIdcard + '\'' +
                ", hour=" + hour +
                ", otHour=" + otHour +
                ", date=" + date +
                ", year=" + year +
                ", month=" + month +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(int factoryId) {
        this.factoryId = factoryId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getWorkerIdcard() {
        return workerIdcard;
    }

    public void setWorkerIdcard(String workerIdcard) {
        this.workerIdcard = workerIdcard;
    }

    public float getHour() {
        return hour;
    }

    public void setHour(float hour) {
        this.hour = hour;
    }

    public float getOtHour() {
        return otHour;
    }

    public void setOtHour(float otHour) {
        this.otHour = otHour;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract with the Parcel constructor: int, int, String, String,
     * float, float, int, int, int. Changing one side alone misreads every field after the change.
     * Swapping date and year would not fail, but it would silently exchange their values because
     * both are ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.factoryId);
        dest.writeString(this.workerName);
        dest.writeString(this.workerIdcard);
        dest.writeFloat(this.hour);
        dest.writeFloat(this.otHour);
        dest.writeInt(this.date);
        dest.writeInt(this.year);
        dest.writeInt(this.month);
    }

    /**
     * Kept because declaring the Parcel constructor removes the implicit default one; fields start
     * at 0 and null.
     */
    public WorkHourInfo() {
    }

    protected WorkHourInfo(Parcel in) {
        this.id = in.readInt();
        this.factoryId = in.readInt();
        this.workerName = in.readString();
        this.workerIdcard = in.readString();
        this.hour = in.readFloat();
        this.otHour = in.readFloat();
        this.date = in.readInt();
        this.year = in.readInt();
        this.month = in.readInt();
    }

    /**
     * The platform finds this field by its exact name when unparcelling, so its name and modifiers
     * must stay as they are.
     */
    public static final Parcelable.Creator<WorkHourInfo> CREATOR = new Parcelable.Creator<WorkHourInfo>() {
        @Override
        public WorkHourInfo createFromParcel(Parcel source) {
            return new WorkHourInfo(source);
        }

        @Override
        public WorkHourInfo[] newArray(int size) {
            return new WorkHourInfo[size];
        }
    };
}
