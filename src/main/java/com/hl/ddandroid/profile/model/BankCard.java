/*
 * A user's bank card that passes between screens as a Parcelable. writeToParcel and the Parcel
 * constructor must keep id, cardName and cardNum in the same order. The public no-argument
 * constructor leaves every field at its default, so a new card is filled through the two setters.
 */
package com.hl.ddandroid.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank card of the user. A new card's fields are sent as the add request's parameters
 * (ServerHelper.getParamsMapFromModel).
 */
public class BankCard implements Parcelable {
    /**
     * id has no setter, so a card made with the no-argument constructor keeps 0 unless it is
     * filled another way, such as from a parcel.
     */
    private int id;
    private String cardName;
    private String cardNum;

    /**
     * Declared explicitly because defining the Parcel constructor removes Java's default
     * constructor.
     */
    public BankCard() {
    }

    public int getId() {
        return id;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.cardName);
        dest.writeString(this.cardNum);
    }

    /**
     * Reads in the order writeToParcel wrote.
     */
    protected BankCard(Parcel in) {
        this.id = in.readInt();
        this.cardName = in.readString();
        this.cardNum = in.readString();
    }

    public static final Parcelable.Creator<BankCard> CREATOR = new Parcelable.Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel source) {
            return new BankCard(source);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };
}
