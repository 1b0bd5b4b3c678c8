/*
 * One point of a line chart: a date label kept as text, and its value kept as a float.
 */
package com.hl.ddandroid.network.response.entity;

//折线图详情
public class LineDetail {
    private String date; //: 日期,
    /**
     * A float keeps about seven significant digits, so a value like 123456.78 is stored as
     * 123456.78125.
     */
    private float dateValue;//: 日期对应的值

    @Override
    public String toString() {
        return "LineDetail{" +
                "date='" + date + '\'' +
                ", dateValue=" + dateValue +
                '}';
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getDateValue() {
        return dateValue;
    }

    public void setDateValue(float dateValue) {
        this.dateValue = dateValue;
    }
}
