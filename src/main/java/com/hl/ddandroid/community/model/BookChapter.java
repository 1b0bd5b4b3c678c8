/*
 * Carries one chapter's data, the data of its book, and the reader's purchase and read state, and
 * moves it between screens as a Parcelable. writeToParcel and the Parcel constructor form a pair
 * that must list the sixteen fields in the same order, because a Parcel stores values by position
 * only. The rest is plain getters and setters with no checks.
 */
package com.hl.ddandroid.community.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BookChapter implements Parcelable {


    /**
     * 图书ID
     */
    private int bookId;
    /**
     * 图书名称
     */
    private String bookName;
    /**
     * 图书简介
     */
    private String intro;
    /**
     * 作者
     */
    private String author;
    /**
     * 是否是热点图书
     */
    private boolean isHot;
    /**
     * 图书所在的分类
     */
    private int classifyId;

    /**
     * Deletion flag of the book, separate from chapterDeleted, which belongs to the chapter.
     */
    private boolean deleted;
    /**
     * 图书图片
     */
    private String picUrl;

    /**
     * The reading screen matches this against BookChapterDetail's chapterNo to find the open
     * chapter, and sends it as the chapterId parameter when buying or fetching a chapter.
     */
    private int chapterId;

    private String chapterName;
    private boolean chapterDeleted;
    /**
     * 是否免费章节
     */
    private boolean isFree;
    /**
     * 解锁所需蛋币
     */
    private int danValue;

    private String addTime;

    /**
     * An int, not a boolean: the reading screen treats exactly 1 as bought and sets 1 after a
     * successful purchase, so any other value counts as not bought unless isFree is set.
     */
    private int isBuy;

    /**
     * The reading screen sets this to true once the chapter's content arrives; the first such
     * change also sets that screen's result to the chapter list.
     */
    private boolean isRead;

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public boolean isIsHot() {
        return isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public boolean isChapterDeleted() {
        return chapterDeleted;
    }

    public void setChapterDeleted(boolean chapterDeleted) {
        this.chapterDeleted = chapterDeleted;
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

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the Parcel constructor reads values back in exactly this
        // sequence, so adding, removing or moving a field on one side only shifts every later
        // value.
        dest.writeInt(this.bookId);
        dest.writeString(this.bookName);
        dest.writeString(this.intro);
        dest.writeString(this.author);
        // Booleans are written as one byte, 1 or 0; the reader takes any nonzero byte as true.
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        dest.writeInt(this.classifyId);
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.picUrl);
        dest.writeInt(this.chapterId);
        dest.writeString(this.chapterName);
        dest.writeByte(this.chapterDeleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFree ? (byte) 1 : (byte) 0);
        dest.writeInt(this.danValue);
        dest.writeString(this.addTime);
        // Written as a full int, so values other than 0 and 1 pass through unchanged.
        dest.writeInt(this.isBuy);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves numbers at 0, strings null and flags false until setters fill them.
     */
    public BookChapter() {
    }

    protected BookChapter(Parcel in) {
        this.bookId = in.readInt();
        this.bookName = in.readString();
        this.intro = in.readString();
        this.author = in.readString();
        this.isHot = in.readByte() != 0;
        this.classifyId = in.readInt();
        this.deleted = in.readByte() != 0;
        this.picUrl = in.readString();
        this.chapterId = in.readInt();
        this.chapterName = in.readString();
        this.chapterDeleted = in.readByte() != 0;
        this.isFree = in.readByte() != 0;
        this.danValue = in.readInt();
        this.addTime = in.readString();
        this.isBuy = in.readInt();
        this.isRead = in.readByte() != 0;
    }

    /**
     * Parcel and Intent readers, such as getParcelableArrayListExtra in the reading screen, use
     * this to rebuild instances; newArray supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<BookChapter> CREATOR = new Parcelable.Creator<BookChapter>() {
        @Override
        public BookChapter createFromParcel(Parcel source) {
            return new BookChapter(source);
        }

        @Override
        public BookChapter[] newArray(int size) {
            return new BookChapter[size];
        }
    };
}
