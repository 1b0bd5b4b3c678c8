/*
 * Holds one card's values for reading only, with no setters. Because it is Serializable and is
 * written as part of CompanyCountryListInfo, any field added must be serializable too.
 */
package com.hl.ddandroid.network.response.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Enterprise/position card of the employment lists; Serializable because it travels inside
 * CompanyCountryListInfo.
 */
public class CompanyListInfo implements Serializable {
    private int id; // 厂商ID
    private String name;
    private String address;
    private String salaryRange;
    private int personCount; // 报名人数
    private double distance; // 距离(公里)
    /**
     * Serializing the card throws NotSerializableException if this holds a list implementation
     * that is not Serializable.
     */
    private List<String> labels;
    private String picHj; // 环境图

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getSalaryRange() {
        return salaryRange;
    }

    public int getPersonCount() {
        return personCount;
    }

    public double getDistance() {
        return distance;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getPicHj() {
        return picHj;
    }
}
