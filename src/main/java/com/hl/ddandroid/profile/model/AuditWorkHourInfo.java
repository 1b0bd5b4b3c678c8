/*
 * Holds the nine fields of one work-hour cancellation record and implements Android's Parcelable
 * so it can be passed between components in a Bundle or Intent. writeToParcel flattens the fields
 * in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.hl.ddandroid.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
  * @Description：管理员取消工时的实体类
  */

public class AuditWorkHourInfo implements Parcelable{

      private int id;//取消工时id
      private int jobhourId;//工时id
      private int workerId;//用户id
      private String workerName;//用户名称
      private float jobHour;//所扣工时
      private String reason;//取消原因
      private String date;//取消时间
      private int isManagerAudit;//是否管理员审核
      private String rejectReason;//拒绝原因

       public int getId() {
           return id;
       }

       public void setId(int id) {
           this.id = id;
       }

       public int getJobhourId() {
           return jobhourId;
       }

       public void setJobhourId(int jobhourId) {
           this.jobhourId = jobhourId;
       }

       public int getWorkerId() {
           return workerId;
       }

       public void setWorkerId(int workerId) {
           this.workerId = workerId;
       }

       public String getWorkerName() {
           return workerName;
       }

       public void setWorkerName(String workerName) {
           this.workerName = workerName;
       }

       public float getJobHour() {
           return jobHour;
       }

       public void setJobHour(float jobHour) {
           this.jobHour = jobHour;
       }

       public String getReason() {
           return reason;
       }

       public void setReason(String reason) {
           this.reason = reason;
       }

       public String getDate() {
           return date;
       }

       public void setDate(String date) {
           this.date = date;
       }

       public int getIsManagerAudit() {
           return isManagerAudit;
       }

       public void setIsManagerAudit(int isManagerAudit) {
           this.isManagerAudit = isManagerAudit;
       }

       public String getRejectReason() {
           return rejectReason;
       }

       public void setRejectReason(String rejectReason) {
           this.rejectReason = rejectReason;
       }

       /**
        * Empty constructor for building an instance field by field; the ints and jobHour start at
        * 0, the strings at null.
        */
       public AuditWorkHourInfo() {
       }

       /**
        * Returns 0 because no field is a file descriptor.
        */
       @Override
       public int describeContents() {
              return 0;
       }

       /**
        * Order and types here must match the Parcel constructor exactly. A Parcel keeps no field
        * names, so adding or moving a write without the matching read shifts every later value,
        * e.g. reading a String where jobHour's float was written. Null strings go through and come
        * back as null.
        */
       @Override
       public void writeToParcel(Parcel dest, int flags) {
              dest.writeInt(this.id);
              dest.writeInt(this.jobhourId);
              dest.writeInt(this.workerId);
              dest.writeString(this.workerName);
              dest.writeFloat(this.jobHour);
              dest.writeString(this.reason);
              dest.writeString(this.date);
              dest.writeInt(this.isManagerAudit);
              dest.writeString(this.rejectReason);
       }

       /**
        * Reads in write order: int, int, int, String, float, String, String, int, String.
        */
       protected AuditWorkHourInfo(Parcel in) {
              this.id = in.readInt();
              this.jobhourId = in.readInt();
              this.workerId = in.readInt();
              this.workerName = in.readString();
              this.jobHour = in.readFloat();
              this.reason = in.readString();
              this.date = in.readString();
              this.isManagerAudit = in.readInt();
              this.rejectReason = in.readString();
       }

       /**
        * Android looks up this public static CREATOR field by name to rebuild instances from a
        * Parcel; renaming or removing it breaks unparcelling.
        */
       public static final Creator<AuditWorkHourInfo> CREATOR = new Creator<AuditWorkHourInfo>() {
              @Override
              public AuditWorkHourInfo createFromParcel(Parcel source) {
                     return new AuditWorkHourInfo(source);
              }

              // Returns an array of the given size whose slots are all null, e.g. size 3 gives
              // three nulls.
              @Override
              public AuditWorkHourInfo[] newArray(int size) {
                     return new AuditWorkHourInfo[size];
              }
       };
}
