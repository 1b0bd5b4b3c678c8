/*
 * Read-only village-centre record with no setters. Because it is Serializable, every field type
 * must stay serializable. The coordinates are boxed Doubles so a missing value can be null instead
 * of 0.0.
 */
package com.hl.ddandroid.network.response.entity;

import java.io.Serializable;

/**
 * Village ('country') centre; Serializable because it travels inside CompanyCountryListInfo.
 */
public class CountryInfo implements Serializable {
    private int id;
    private String contryName; // 名称
    private String contryAddress; // 所在地
    private String description;
    private double distance; // 距离(公里)
    /**
     * Null when the server sends no coordinates.
     */
    private Double latitude;
    private Double longitude;
    private String picFt; // 封面
    private String picJd;
    private String picRq;
    private String picTc;

    public int getId() {
        return id;
    }

    public String getContryName() {
        return contryName;
    }

    public String getContryAddress() {
        return contryAddress;
    }

    public String getDescription() {
        return description;
    }

    /**
     * distance is a primitive, so it reads 0.0 when unset, and that cannot be told apart from a
     * real zero distance.
     */
    public double getDistance() {
        return distance;
    }

    /**
     * Returns the boxed value; unboxing it into a double throws NullPointerException when it is
     * null.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getPicFt() {
        return picFt;
    }

    public String getPicJd() {
        return picJd;
    }

    public String getPicRq() {
        return picRq;
    }

    public String getPicTc() {
        return picTc;
    }
}
