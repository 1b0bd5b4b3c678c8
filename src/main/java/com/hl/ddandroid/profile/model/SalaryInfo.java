/*
 * Holds a salary-slip summary that can be passed as a Parcelable. writeToParcel flattens company,
 * year and month, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in the same order. Only getters are exposed.
 */
package com.hl.ddandroid.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Monthly salary slip summary: company, year and month.
 */
public class SalaryInfo implements Parcelable {
    private String company;
    private int year;
    private int month;

    public String getCompany() {
        return company;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor expects exactly this order: one string, then two ints. Changing the
        // order on one side only shifts the year and month into the wrong fields.
        dest.writeString(this.company);
        dest.writeInt(this.year);
        dest.writeInt(this.month);
    }

    /**
     * Reads in the order writeToParcel wrote.
     */
    protected SalaryInfo(Parcel in) {
        this.company = in.readString();
        this.year = in.readInt();
        this.month = in.readInt();
    }

    /**
     * Android finds this field by name when it rebuilds a SalaryInfo from a Parcel.
     */
    public static final Parcelable.Creator<SalaryInfo> CREATOR = new Parcelable.Creator<SalaryInfo>() {
        @Override
        public SalaryInfo createFromParcel(Parcel source) {
            return new SalaryInfo(source);
        }

        @Override
        public SalaryInfo[] newArray(int size) {
            return new SalaryInfo[size];
        }
    };
}
