/*
 * Holds one chapter's full text with its id, book id, title, price flags and position number. It
 * is a Parcelable so the reading screen can receive it through an Intent extra. writeToParcel and
 * the Parcel constructor must keep the same nine-field order, because values are read back by
 * position.
 */
package com.hl.ddandroid.community.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BookChapterDetail implements Parcelable {
    private int id;
    private int bookId;
    private String name;
    private String addTime;
    private boolean deleted;
    private boolean isFree;
    private int danValue;
    /**
     * The chapter text that the reading screen puts into its content view.
     */
    private String detail;
    /**
     * The reading screen compares this with BookChapter.getChapterId to find which list entry is
     * open; if no entry matches, that screen stays at the first entry.
     */
    private int chapterNo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isIsFree() {
        return isFree;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }

    public int getDanValue() {
        return danValue;
    }

    public void setDanValue(int danValue) {
        this.danValue = danValue;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getChapterNo() {
        return chapterNo;
    }

    public void setChapterNo(int chapterNo) {
        this.chapterNo = chapterNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor below; booleans become one byte, 1 or 0.
        dest.writeInt(this.id);
        dest.writeInt(this.bookId);
        dest.writeString(this.name);
        dest.writeString(this.addTime);
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFree ? (byte) 1 : (byte) 0);
        dest.writeInt(this.danValue);
        dest.writeString(this.detail);
        dest.writeInt(this.chapterNo);
    }

    /**
     * Creates an empty instance with zero, null and false defaults.
     */
    public BookChapterDetail() {
    }

    protected BookChapterDetail(Parcel in) {
        this.id = in.readInt();
        this.bookId = in.readInt();
        this.name = in.readString();
        this.addTime = in.readString();
        this.deleted = in.readByte() != 0;
        this.isFree = in.readByte() != 0;
        this.danValue = in.readInt();
        this.detail = in.readString();
        this.chapterNo = in.readInt();
    }

    /**
     * Lets getParcelableExtra rebuild the object from the Intent.
     */
    public static final Parcelable.Creator<BookChapterDetail> CREATOR = new Parcelable.Creator<BookChapterDetail>() {
        @Override
        public BookChapterDetail createFromParcel(Parcel source) {
            return new BookChapterDetail(source);
        }

        @Override
        public BookChapterDetail[] newArray(int size) {
            return new BookChapterDetail[size];
        }
    };
}
