package com.hl.ddandroid.network.response.entity;

/**
 * City entry of the city picker (provinces on the left, hot, history and city lists on the right).
 */
public class CityInfo {
    private int id;
    private String name;
    private int cityId;
    private String city;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }
}
