/*
 * Models a résumé as basic data (ResumeBean) plus a list of experiences (DetailListBean).
 * ResumeActivity gets a ResumeInfo through a callback typed with a Gson TypeToken and turns
 * ResumeBean into display text. Only getters are exposed, so the values come from the parsed
 * response. Each DetailListBean can also be passed between components as a Parcelable, through
 * writeToParcel and the CREATOR below.
 */
package com.hl.ddandroid.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The user's résumé: basic data and the work, education and project experiences.
 */
public class ResumeInfo {
    /**
     * Basic personal data, which ResumeActivity formats into its text view.
     */
    private ResumeBean resume;
    /**
     * Experiences in the order received; each entry's type says which kind it is.
     */
    private List<DetailListBean> detailList;

    public ResumeBean getResume() {
        return resume;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public static class ResumeBean {
        private String realName;
        /**
         * ResumeActivity turns this id into text with DataSourceMappers.getValueWithId instead of
         * showing the number.
         */
        private int sexId; // 性别 (basic-data id)
        private int workYear;
        private String education;
        private String phoneNum;

        public String getRealName() {
            return realName;
        }

        public int getSexId() {
            return sexId;
        }

        public int getWorkYear() {
            return workYear;
        }

        public String getEducation() {
            return education;
        }

        public String getPhoneNum() {
            return phoneNum;
        }
    }

    /**
     * One experience; type is a ResumeDetailType code.
     */
    public static class DetailListBean implements Parcelable {
        private int id;
        private int type;
        private String startTime;
        private String endTime;
        private String name; // 公司/学校/项目
        private String status; // 职位/专业
        private String detail;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getDetail() {
            return detail;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the parcel layout: two ints, then five strings. The Parcel constructor
            // reads it back in the same sequence, so adding, dropping or reordering a field here
            // must be mirrored there, or every later value lands in the wrong field.
            dest.writeInt(this.id);
            dest.writeInt(this.type);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeString(this.name);
            dest.writeString(this.status);
            dest.writeString(this.detail);
        }

        /**
         * Reads in the order writeToParcel wrote.
         */
        protected DetailListBean(Parcel in) {
            this.id = in.readInt();
            this.type = in.readInt();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.name = in.readString();
            this.status = in.readString();
            this.detail = in.readString();
        }

        /**
         * Android looks up this public static field by name to rebuild a DetailListBean from a
         * Parcel, so its name and modifiers must stay as they are.
         */
        public static final Parcelable.Creator<DetailListBean> CREATOR = new Parcelable.Creator<DetailListBean>() {
            @Override
            public DetailListBean createFromParcel(Parcel source) {
                return new DetailListBean(source);
            }

            @Override
            public DetailListBean[] newArray(int size) {
                // Only allocates the array; every slot is null until filled.
                return new DetailListBean[size];
            }
        };
    }
}
