/*
 * Models a JSON payload read with Gson and passed between Android components as a tree of
 * Parcelables. The top level holds a float from the key lastMonthSalary and a WorkerActivity from
 * the key workerStatu. WorkerActivity holds four optional records under the keys leave, onjob,
 * advance and outjob, each a small Parcelable with an int audit and one other value. Each
 * writeToParcel writes its own primitives and passes nested objects to writeParcelable, and each
 * Parcel constructor reads them back in the same order with readParcelable.
 */
package com.hl.ddandroid.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WorkerStatusInfo implements Parcelable {

    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change what Gson
     * reads or writes; here the key and the field name happen to match.
     */
    @SerializedName("lastMonthSalary")
    private float lastMonthSalary;
    /**
     * Maps the JSON key workerStatu onto a field named activity. A missing key leaves activity
     * null, and a null activity still parcels and reads back as null.
     */
    @SerializedName("workerStatu")
    private WorkerActivity activity;

    public float getLastMonthSalary() {
        return lastMonthSalary;
    }

    public void setLastMonthSalary(float lastMonthSalary) {
        this.lastMonthSalary = lastMonthSalary;
    }

    public WorkerActivity getActivity() {
        return activity;
    }

    public void setActivity(WorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The float goes first and the nested object second; the constructor reads them in the
        // same order.
        dest.writeFloat(this.lastMonthSalary);
        // writeParcelable records the object's class name before its contents, which is why the
        // reader has to supply a class loader to find WorkerActivity again.
        dest.writeParcelable(this.activity, flags);
    }

    public WorkerStatusInfo() {
    }

    protected WorkerStatusInfo(Parcel in) {
        this.lastMonthSalary = in.readFloat();
        // Passes WorkerActivity's own class loader so that an app class can be resolved from the
        // class name stored in the Parcel.
        this.activity = in.readParcelable(WorkerActivity.class.getClassLoader());
    }

    /**
     * Required public static final CREATOR. This one and the nested CREATORs are what
     * readParcelable calls after resolving a class name.
     */
    public static final Parcelable.Creator<WorkerStatusInfo> CREATOR = new Parcelable.Creator<WorkerStatusInfo>() {
        @Override
        public WorkerStatusInfo createFromParcel(Parcel source) {
            return new WorkerStatusInfo(source);
        }

        @Override
        public WorkerStatusInfo[] newArray(int size) {
            return new WorkerStatusInfo[size];
        }
    };

    /**
     * Groups four independent records. Any of them is null when its JSON key is absent, and
     * nothing here limits how many are present at once.
     */
    public static class WorkerActivity implements Parcelable {

        /**
         * The JSON key leave maps to leaveOff; the keys onjob, advance and outjob map the same way
         * to employ, advance and outJob.
         */
        @SerializedName("leave")
        private LeaveOff leaveOff;
        @SerializedName("onjob")
        private Employ employ;
        @SerializedName("advance")
        private Advance advance;
        @SerializedName("outjob")
        private OutJob outJob;

        public LeaveOff getLeaveOff() {
            return leaveOff;
        }

        public void setLeaveOff(LeaveOff leaveOff) {
            this.leaveOff = leaveOff;
        }

        public Employ getEmploy() {
            return employ;
        }

        public void setEmploy(Employ employ) {
            this.employ = employ;
        }

        public Advance getAdvance() {
            return advance;
        }

        public void setAdvance(Advance advance) {
            this.advance = advance;
        }

        public OutJob getOutJob() {
            return outJob;
        }

        public void setOutJob(OutJob outJob) {
            this.outJob = outJob;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Four writeParcelable calls, each writing either a class name plus contents or a null
         * marker. The Parcel constructor must read leaveOff, employ, advance and outJob in exactly
         * this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.leaveOff, flags);
            dest.writeParcelable(this.employ, flags);
            dest.writeParcelable(this.advance, flags);
            dest.writeParcelable(this.outJob, flags);
        }

        /**
         * Gson uses this constructor when present, so parsing starts with all four records null
         * and fills only the keys it finds.
         */
        public WorkerActivity() {
        }

        /**
         * Each read passes the class loader of the type it expects, matching the writes one for
         * one.
         */
        protected WorkerActivity(Parcel in) {
            this.leaveOff = in.readParcelable(LeaveOff.class.getClassLoader());
            this.employ = in.readParcelable(Employ.class.getClassLoader());
            this.advance = in.readParcelable(Advance.class.getClassLoader());
            this.outJob = in.readParcelable(OutJob.class.getClassLoader());
        }

        public static final Parcelable.Creator<WorkerActivity> CREATOR = new Parcelable.Creator<WorkerActivity>() {
            @Override
            public WorkerActivity createFromParcel(Parcel source) {
                return new WorkerActivity(source);
            }

            @Override
            public WorkerActivity[] newArray(int size) {
                return new WorkerActivity[size];
            }
        };

        public static class OutJob implements Parcelable {

            private int audit;
            private String day;

            public int getAudit() {
                return audit;
            }

            public void setAudit(int audit) {
                this.audit = audit;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * audit is written before day; the reader below follows the same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.audit);
                dest.writeString(this.day);
            }

            public OutJob() {
            }

            protected OutJob(Parcel in) {
                this.audit = in.readInt();
                this.day = in.readString();
            }

            public static final Parcelable.Creator<OutJob> CREATOR = new Parcelable.Creator<OutJob>() {
                @Override
                public OutJob createFromParcel(Parcel source) {
                    return new OutJob(source);
                }

                @Override
                public OutJob[] newArray(int size) {
                    return new OutJob[size];
                }
            };
        }

        /**
         * money is a float, so values beyond about seven significant digits lose precision: for
         * example, 100000.01 is stored as 100000.0078125. Gson reads the keys money and audit by
         * field name.
         */
        public static class Advance implements Parcelable {

            private float money;
            private int audit;

            public float getMoney() {
                return money;
            }

            public void setMoney(float money) {
                this.money = money;
            }

            public int getAudit() {
                return audit;
            }

            public void setAudit(int audit) {
                this.audit = audit;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the float before the int. Swapping only one side would read the float's bits
             * as the audit value.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeFloat(this.money);
                dest.writeInt(this.audit);
            }

            public Advance() {
            }

            protected Advance(Parcel in) {
                this.money = in.readFloat();
                this.audit = in.readInt();
            }

            public static final Parcelable.Creator<Advance> CREATOR = new Parcelable.Creator<Advance>() {
                @Override
                public Advance createFromParcel(Parcel source) {
                    return new Advance(source);
                }

                @Override
                public Advance[] newArray(int size) {
                    return new Advance[size];
                }
            };
        }

        /**
         * factory is a String, not an id, and audit is an int; Gson maps both from JSON keys of
         * the same names.
         */
        public static class Employ implements Parcelable {

            private String factory;
            private int audit;

            public String getFactory() {
                return factory;
            }

            public void setFactory(String factory) {
                this.factory = factory;
            }

            public int getAudit() {
                return audit;
            }

            public void setAudit(int audit) {
                this.audit = audit;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * writeString accepts null, so an Employ with no factory round-trips with factory
             * still null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.factory);
                dest.writeInt(this.audit);
            }

            public Employ() {
            }

            protected Employ(Parcel in) {
                this.factory = in.readString();
                this.audit = in.readInt();
            }

            public static final Parcelable.Creator<Employ> CREATOR = new Parcelable.Creator<Employ>() {
                @Override
                public Employ createFromParcel(Parcel source) {
                    return new Employ(source);
                }

                @Override
                public Employ[] newArray(int size) {
                    return new Employ[size];
                }
            };
        }

        /**
         * hours and audit are both ints, and Gson reads them from keys of the same names.
         */
        public static class LeaveOff implements Parcelable {

            private int hours;
            private int audit;

            public int getHours() {
                return hours;
            }

            public void setHours(int hours) {
                this.hours = hours;
            }

            public int getAudit() {
                return audit;
            }

            public void setAudit(int audit) {
                this.audit = audit;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Both values are ints, so a swapped read would not fail; it would silently exchange
             * hours and audit.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.hours);
                dest.writeInt(this.audit);
            }

            public LeaveOff() {
            }

            protected LeaveOff(Parcel in) {
                this.hours = in.readInt();
                this.audit = in.readInt();
            }

            /**
             * Like every CREATOR in this tree, it is found by name after readParcelable resolves
             * the class, so its name and modifiers must stay as they are.
             */
            public static final Parcelable.Creator<LeaveOff> CREATOR = new Parcelable.Creator<LeaveOff>() {
                @Override
                public LeaveOff createFromParcel(Parcel source) {
                    return new LeaveOff(source);
                }

                @Override
                public LeaveOff[] newArray(int size) {
                    return new LeaveOff[size];
                }
            };
        }
    }
}
