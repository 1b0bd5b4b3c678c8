/*
 * Bundles one country detail response: sale, company and video lists, a CountryInfo object and an
 * int isCollect flag. Fields are only set and read through the accessors, and nothing is validated
 * or derived.
 */
package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.CompanyListInfo;
import com.hl.ddandroid.network.response.entity.CountryInfo;
import com.hl.ddandroid.network.response.entity.SalelistInfo;
import com.hl.ddandroid.network.response.entity.VideoInfo;

import java.util.List;

public class CountryDetailDataResp {

    private List<SalelistInfo> mySale;
    private List<CompanyListInfo> companyList;
    private List<VideoInfo> videoList;
    /**
     * isCollect is an int rather than a boolean, so its meaning depends on the values callers
     * compare it against. A field that is never set stays 0.
     */
    private int isCollect;
    private CountryInfo countryInfo;


    @Override
    public String toString() {
        // Fields print in declaration order, and isCollect prints as a bare number, for example
        // isCollect=1.
        return "CountryDetailDataResp{" +
                "mySale=" + mySale +
                ", companyList=" + companyList +
                ", videoList=" + videoList +
                ", isCollect=" + isCollect +
                ", countryInfo=" + countryInfo +
                '}';
    }

    public List<SalelistInfo> getMySale() {
        return mySale;
    }

    public void setMySale(List<SalelistInfo> mySale) {
        this.mySale = mySale;
    }

    public List<CompanyListInfo> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanyListInfo> companyList) {
        this.companyList = companyList;
    }

    public List<VideoInfo> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoInfo> videoList) {
        this.videoList = videoList;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public CountryInfo getCountryInfo() {
        return countryInfo;
    }

    public void setCountryInfo(CountryInfo countryInfo) {
        this.countryInfo = countryInfo;
    }
}
