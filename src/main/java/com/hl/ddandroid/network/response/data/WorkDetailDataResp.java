/*
 * Holds one worker's job summary as read from a network answer: avatar, totals for pay, hours and
 * days, real name, start date, factory and last month's salary. Each field has a plain getter and
 * setter. The money, hours and day totals arrive as strings and are kept as text, so callers parse
 * them if they need numbers. The object shares no state and needs no call order, and toString
 * prints every field for logging.
 */
package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.WorkerStatu;

public class WorkDetailDataResp {
    private String avatar; // 头像
    private String money; // 分期开通，累计可得 万元
    private String hours; // 已累计工作 小时
    private String day; //工作 天
    /**
     * Not read from the answer (transient): the same path answers workerStatu with objects, the
     * shape WorkerStatusInfo reads, which these string fields can't take. Stays null.
     */
    private transient WorkerStatu workerStatu;// (object, optional): 计酬方式（WorkerStatu）,
    private String realName; //: 真实姓名,
    private String onJobDate; //: 入职时间,
    private String factoryName; //: 厂子名称,
    /**
     * A double field starts at 0.0, so if it is never set the getter returns 0.0, the same as a
     * real zero salary.
     */
    private double lastMonthSalary; //: 上月工资 元

    @Override
    public String toString() {
        // Prints workerStatu first; since that field is never filled from the answer, it shows as
        // workerStatu=null unless setWorkerStatu was called.
        return "WorkDetailDataResp{" +
                "workerStatu=" + workerStatu +
                ", realName='" + realName + '\'' +
                ", onJobDate='" + onJobDate + '\'' +
                ", factoryName='" + factoryName + '\'' +
                ", hours='" + hours + '\'' +
                ", day='" + day + '\'' +
                ", money='" + money + '\'' +
                ", avatar='" + avatar + '\'' +
                ", lastMonthSalary=" + lastMonthSalary +
                '}';
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public WorkerStatu getWorkerStatu() {
        return workerStatu;
    }

    /**
     * Sets the only field not filled from the answer; until this is called, getWorkerStatu returns
     * null.
     */
    public void setWorkerStatu(WorkerStatu workerStatu) {
        this.workerStatu = workerStatu;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getOnJobDate() {
        return onJobDate;
    }

    public void setOnJobDate(String onJobDate) {
        this.onJobDate = onJobDate;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public double getLastMonthSalary() {
        return lastMonthSalary;
    }

    public void setLastMonthSalary(double lastMonthSalary) {
        this.lastMonthSalary = lastMonthSalary;
    }
}
