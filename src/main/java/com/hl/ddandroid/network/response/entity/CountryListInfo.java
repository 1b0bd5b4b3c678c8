/*
 * Holds one country entry from a list answer: numeric id, name, location text, description, cover
 * picture and a distance. Each field has a getter and setter, and toString prints them all.
 */
package com.hl.ddandroid.network.response.entity;

//公司国家
public class CountryListInfo {
    private int id;
    private String contryName; //: 国家名称,
    private String contryAddress; //所在地,
    private String description; //描述,
    private String picFt; //封面,
    /**
     * distance is a double starting at 0.0, so an entry where it was never set reads as distance
     * 0.0; this class does not compute it and attaches no unit to it.
     */
    private double distance; //距离

    /**
     * Accessors keep the field's spelling contry, so the getter is getContryName, not
     * getCountryName.
     */
    public String getContryName() {
        return contryName;
    }

    public void setContryName(String contryName) {
        this.contryName = contryName;
    }

    @Override
    public String toString() {
        return "CountryListInfo{" +
                "id=" + id +
                ", contryName='" + contryName + '\'' +
                ", contryAddress='" + contryAddress + '\'' +
                ", description='" + description + '\'' +
                ", picFt='" + picFt + '\'' +
                ", distance=" + distance +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContryAddress() {
        return contryAddress;
    }

    public void setContryAddress(String contryAddress) {
        this.contryAddress = contryAddress;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicFt() {
        return picFt;
    }

    public void setPicFt(String picFt) {
        this.picFt = picFt;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
