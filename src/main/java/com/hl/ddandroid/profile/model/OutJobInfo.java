/*
 * Holds one request record of eight fields and implements Parcelable. writeToParcel and the
 * protected Parcel constructor carry the fields in one fixed order, CREATOR connects that
 * constructor to Android's unparcelling, and toString prints all fields for logging.
 */
package com.hl.ddandroid.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
  * @Description：请假/离职/预支详情
  */

public class OutJobInfo implements Parcelable{

      private int id;
      private int memberId;
      private String wantTime;//想要请假/离职/预支的时间
      private String reason;//理由
      /**
       * isManageAudit and isFinanceAudit are two independent int flags; nothing here combines them
       * or limits their values.
       */
      private int isManageAudit;//是否账号管理审核
      private int isFinanceAudit;//是否账号财务审核
      private String rejectReason;//拒绝原因
      private String memberName;//会员名称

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

       public String getWantTime() {
           return wantTime;
       }

       public void setWantTime(String wantTime) {
           this.wantTime = wantTime;
       }

       public String getReason() {
           return reason;
       }

       public void setReason(String reason) {
           this.reason = reason;
       }

       public int getIsManageAudit() {
           return isManageAudit;
       }

       public void setIsManageAudit(int isManageAudit) {
           this.isManageAudit = isManageAudit;
       }

       public int getIsFinanceAudit() {
           return isFinanceAudit;
       }

       public void setIsFinanceAudit(int isFinanceAudit) {
           this.isFinanceAudit = isFinanceAudit;
       }

       public String getRejectReason() {
           return rejectReason;
       }

       public void setRejectReason(String rejectReason) {
           this.rejectReason = rejectReason;
       }

       public String getMemberName() {
           return memberName;
       }

       public void setMemberName(String memberName) {
           this.memberName = memberName;
       }

       @Override
       public int describeContents() {
              return 0;
       }

       /**
        * Write order is int, int, String, String, int, int, String, String. The reader must follow
        * it exactly, since a Parcel keeps no field names; writing memberName before rejectReason
        * on this side alone would swap those two values on the other side.
        */
       @Override
       public void writeToParcel(Parcel dest, int flags) {
              dest.writeInt(this.id);
              dest.writeInt(this.memberId);
              dest.writeString(this.wantTime);
              dest.writeString(this.reason);
              dest.writeInt(this.isManageAudit);
              dest.writeInt(this.isFinanceAudit);
              dest.writeString(this.rejectReason);
              dest.writeString(this.memberName);
       }

       /**
        * Empty constructor for setter-based filling; ids and audit flags start at 0, strings at
        * null.
        */
       public OutJobInfo() {
       }

       /**
        * Reads back in the write order; a null string written earlier is read as null.
        */
       protected OutJobInfo(Parcel in) {
              this.id = in.readInt();
              this.memberId = in.readInt();
              this.wantTime = in.readString();
              this.reason = in.readString();
              this.isManageAudit = in.readInt();
              this.isFinanceAudit = in.readInt();
              this.rejectReason = in.readString();
              this.memberName = in.readString();
       }

       /**
        * Android looks up CREATOR by this exact name when unparcelling.
        */
       public static final Creator<OutJobInfo> CREATOR = new Creator<OutJobInfo>() {
              @Override
              public OutJobInfo createFromParcel(Parcel source) {
                     return new OutJobInfo(source);
              }

              // Allocates an array of null slots of the given size.
              @Override
              public OutJobInfo[] newArray(int size) {
                     return new OutJobInfo[size];
              }
       };

       /**
        * Strings are quoted with single quotes and ints are not, e.g. id 4 with a null reason
        * prints id=4 and reason='null'.
        */
       @Override
       public String toString() {
              return "OutJobInfo{" +
                      "id=" + id +
                      ", memberId=" + memberId +
                      ", wantTime='" + wantTime + '\'' +
                      ", reason='" + reason + '\'' +
                      ", isManageAudit=" + isManageAudit +
                      ", isFinanceAudit=" + isFinanceAudit +
                      ", rejectReason='" + rejectReason + '\'' +
                      ", memberName='" + memberName + '\'' +
                      '}';
       }
}
