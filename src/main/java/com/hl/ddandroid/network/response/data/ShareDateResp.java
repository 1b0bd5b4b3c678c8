/*
 * Holds one share response. Its text fields include nickName, avatar, role, mySign, the
 * testimonials strings and two code strings, and its lists cover sales, videos, countries,
 * factories and six groups of PeopleInfo. All twenty fields are independent: the class sets and
 * returns them without checks, and toString prints them in declaration order.
 */
package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.CountryListInfo;
import com.hl.ddandroid.network.response.entity.CompanyListInfo;
import com.hl.ddandroid.network.response.entity.PeopleInfo;
import com.hl.ddandroid.network.response.entity.SalelistInfo;
import com.hl.ddandroid.network.response.entity.VideoInfo;

import java.util.List;

public class ShareDateResp {
    /**
     * background is a single String here, unlike the list of EmploymentDetailBackground entries in
     * EmploymentDetailDataResp.
     */
    private String background;
    /**
     * testimonialsTitalSmall and testimonialsTital are separate strings, and both the fields and
     * their accessors keep the Tital spelling.
     */
    private String testimonialsTitalSmall;
    private String role;
    private String nickName;
    private List<SalelistInfo> saleList;
    private String avatar;
    /**
     * video is a list of VideoInfo despite the singular name, the same element type as videoList
     * in the detail responses.
     */
    private List<VideoInfo> video;
    private List<CountryListInfo> countryList;
    private String testimonials;
    private String dandanCode;
    /**
     * Six fields hold PeopleInfo lists: stewardPerson, stewardCultrue, schoolCenter,
     * countryCenter, stewardMarketing and companyCenter. Each is set and read separately, so an
     * entry in one list is never copied into another.
     */
    private List<PeopleInfo> stewardPerson;
    private List<PeopleInfo> stewardCultrue;
    private List<PeopleInfo> schoolCenter;
    private List<PeopleInfo> countryCenter;
    /**
     * factoryList holds CompanyListInfo, the same element type used for companyList in the other
     * responses.
     */
    private List<CompanyListInfo> factoryList;
    private String invitations;
    private String testimonialsTital;
    private String mySign;
    private List<PeopleInfo> stewardMarketing;
    private List<PeopleInfo> companyCenter;


    @Override
    public String toString() {
        // String fields are quoted and lists are not. With nickName null and video an empty
        // java.util.ArrayList, the output contains nickName='null' and video=[].
        return "ShareDateResp{" +
                "background='" + background + '\'' +
                ", testimonialsTitalSmall='" + testimonialsTitalSmall + '\'' +
                ", role='" + role + '\'' +
                ", nickName='" + nickName + '\'' +
                ", saleList=" + saleList +
                ", avatar='" + avatar + '\'' +
                ", video=" + video +
                ", countryList=" + countryList +
                ", testimonials='" + testimonials + '\'' +
                ", dandanCode='" + dandanCode + '\'' +
                ", stewardPerson=" + stewardPerson +
                ", stewardCultrue=" + stewardCultrue +
                ", schoolCenter=" + schoolCenter +
                ", countryCenter=" + countryCenter +
                ", factoryList=" + factoryList +
                ", invitations='" + invitations + '\'' +
                ", testimonialsTital='" + testimonialsTital + '\'' +
                ", mySign='" + mySign + '\'' +
                ", stewardMarketing=" + stewardMarketing +
                ", companyCenter=" + companyCenter +
                '}';
    }

    /**
     * The dandanCode accessors come first in the class although the field is declared tenth.
     * Accessor order has no effect on behaviour or on toString, which follows field declaration
     * order.
     */
    public String getDandanCode() {
        return dandanCode;
    }

    public void setDandanCode(String dandanCode) {
        this.dandanCode = dandanCode;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getTestimonialsTitalSmall() {
        return testimonialsTitalSmall;
    }

    public void setTestimonialsTitalSmall(String testimonialsTitalSmall) {
        this.testimonialsTitalSmall = testimonialsTitalSmall;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public List<SalelistInfo> getSaleList() {
        return saleList;
    }

    public void setSaleList(List<SalelistInfo> saleList) {
        this.saleList = saleList;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<VideoInfo> getVideo() {
        return video;
    }

    public void setVideo(List<VideoInfo> video) {
        this.video = video;
    }

    public List<CountryListInfo> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<CountryListInfo> countryList) {
        this.countryList = countryList;
    }

    public String getTestimonials() {
        return testimonials;
    }

    public void setTestimonials(String testimonials) {
        this.testimonials = testimonials;
    }

    /**
     * Each PeopleInfo getter returns the stored list itself, so a caller adding to the list
     * returned for stewardPerson changes this object.
     */
    public List<PeopleInfo> getStewardPerson() {
        return stewardPerson;
    }

    public void setStewardPerson(List<PeopleInfo> stewardPerson) {
        this.stewardPerson = stewardPerson;
    }

    public List<PeopleInfo> getStewardCultrue() {
        return stewardCultrue;
    }

    public void setStewardCultrue(List<PeopleInfo> stewardCultrue) {
        this.stewardCultrue = stewardCultrue;
    }

    public List<PeopleInfo> getSchoolCenter() {
        return schoolCenter;
    }

    public void setSchoolCenter(List<PeopleInfo> schoolCenter) {
        this.schoolCenter = schoolCenter;
    }

    public List<PeopleInfo> getCountryCenter() {
        return countryCenter;
    }

    public void setCountryCenter(List<PeopleInfo> countryCenter) {
        this.countryCenter = countryCenter;
    }

    public List<CompanyListInfo> getFactoryList() {
        return factoryList;
    }

    public void setFactoryList(List<CompanyListInfo> factoryList) {
        this.factoryList = factoryList;
    }

    public String getInvitations() {
        return invitations;
    }

    /**
     * invitations is a single String, not a list.
     */
    public void setInvitations(String invitations) {
        this.invitations = invitations;
    }

    public String getTestimonialsTital() {
        return testimonialsTital;
    }

    public void setTestimonialsTital(String testimonialsTital) {
        this.testimonialsTital = testimonialsTital;
    }

    public String getMySign() {
        return mySign;
    }

    public void setMySign(String mySign) {
        this.mySign = mySign;
    }

    public List<PeopleInfo> getStewardMarketing() {
        return stewardMarketing;
    }

    public void setStewardMarketing(List<PeopleInfo> stewardMarketing) {
        this.stewardMarketing = stewardMarketing;
    }

    public List<PeopleInfo> getCompanyCenter() {
        return companyCenter;
    }

    public void setCompanyCenter(List<PeopleInfo> companyCenter) {
        this.companyCenter = companyCenter;
    }
}
