/*
 * A book record that can be passed between screens as a Parcelable. writeToParcel and the Parcel
 * constructor must list the six fields in the same order and with the same types, and CREATOR
 * rebuilds instances from a Parcel.
 */
package com.hl.ddandroid.community.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A book of the reading section, passed to the chapter list screen as a Parcelable.
 */
public class Book implements Parcelable {
    private int id;
    private String name;
    private String author;
    private String intro;
    private String picUrl;
    private int hotCount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getIntro() {
        return intro;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getHotCount() {
        return hotCount;
    }

    /**
     * Returns zero because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added here and in the Parcel constructor at the same position, or
        // every later field reads a shifted value.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.author);
        dest.writeString(this.intro);
        dest.writeString(this.picUrl);
        dest.writeInt(this.hotCount);
    }

    /**
     * Reads in the order writeToParcel wrote.
     */
    protected Book(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.author = in.readString();
        this.intro = in.readString();
        this.picUrl = in.readString();
        this.hotCount = in.readInt();
    }

    /**
     * Parcelable needs this public static field named CREATOR to unmarshal the class.
     */
    public static final Parcelable.Creator<Book> CREATOR = new Parcelable.Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel source) {
            return new Book(source);
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };
}
