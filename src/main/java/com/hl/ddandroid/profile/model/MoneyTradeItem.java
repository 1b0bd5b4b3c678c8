/*
 * Holds one money-flow entry of eight fields and implements Parcelable. writeToParcel and the
 * protected Parcel constructor move the fields in the same fixed order, and CREATOR ties that
 * constructor to Android's unparcelling.
 */
package com.hl.ddandroid.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
  * @Description：资金流水账单--单个的账单内容
  */

public class MoneyTradeItem implements Parcelable{

      private int id;
      private int memberId;
      /**
       * isIncome is an int, not a boolean; it is stored and parcelled as given with no check on
       * its value.
       */
      private int isIncome;
      /**
       * A float keeps about seven significant digits, so 12345.67 is held as 12345.669921875 and
       * is parcelled as that value.
       */
      private float amountOfMoney;//金额
      private int channelBasicId;//渠道
      private String addTime;//时间
      private String numberOrder;//单号
      private int bankCardId;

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

       public int getIsIncome() {
           return isIncome;
       }

       public void setIsIncome(int isIncome) {
           this.isIncome = isIncome;
       }

       public float getAmountOfMoney() {
           return amountOfMoney;
       }

       public void setAmountOfMoney(float amountOfMoney) {
           this.amountOfMoney = amountOfMoney;
       }

       public int getChannelBasicId() {
           return channelBasicId;
       }

       public void setChannelBasicId(int channelBasicId) {
           this.channelBasicId = channelBasicId;
       }

       public String getAddTime() {
           return addTime;
       }

       public void setAddTime(String addTime) {
           this.addTime = addTime;
       }

       public String getNumberOrder() {
           return numberOrder;
       }

       public void setNumberOrder(String numberOrder) {
           this.numberOrder = numberOrder;
       }

       public int getBankCardId() {
           return bankCardId;
       }

       public void setBankCardId(int bankCardId) {
           this.bankCardId = bankCardId;
       }

       @Override
       public int describeContents() {
              return 0;
       }

       /**
        * Write order is int, int, int, float, int, String, String, int; the Parcel constructor
        * reads the same sequence, and changing one side alone misreads every later field.
        */
       @Override
       public void writeToParcel(Parcel dest, int flags) {
              dest.writeInt(this.id);
              dest.writeInt(this.memberId);
              dest.writeInt(this.isIncome);
              dest.writeFloat(this.amountOfMoney);
              dest.writeInt(this.channelBasicId);
              dest.writeString(this.addTime);
              dest.writeString(this.numberOrder);
              dest.writeInt(this.bankCardId);
       }

       /**
        * No-arg constructor for setter-based filling; numbers start at 0 and strings at null.
        */
       public MoneyTradeItem () {
       }

       /**
        * A null addTime or numberOrder written through writeString comes back as null here.
        */
       protected MoneyTradeItem (Parcel in) {
              this.id = in.readInt();
              this.memberId = in.readInt();
              this.isIncome = in.readInt();
              this.amountOfMoney = in.readFloat();
              this.channelBasicId = in.readInt();
              this.addTime = in.readString();
              this.numberOrder = in.readString();
              this.bankCardId = in.readInt();
       }

       /**
        * Android finds CREATOR by this exact name; newArray returns an array of nulls of the
        * requested size.
        */
       public static final Creator<MoneyTradeItem> CREATOR = new Creator<MoneyTradeItem>() {
              @Override
              public MoneyTradeItem createFromParcel(Parcel source) {
                     return new MoneyTradeItem(source);
              }

              @Override
              public MoneyTradeItem[] newArray(int size) {
                     return new MoneyTradeItem[size];
              }
       };
}
