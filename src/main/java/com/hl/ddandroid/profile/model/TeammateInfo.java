/*
 * A plain mutable data holder for one teammate's profile. It has forty private fields, mostly
 * boxed types or String, each with a matching getter and setter, plus a toString that prints every
 * field. Nothing here is computed, checked or converted: setters store what they receive and
 * getters hand it back. Any field may therefore be null until something sets it. There is no
 * synchronization, so one instance shared across threads needs outside coordination.
 */
package com.hl.ddandroid.profile.model;

import java.util.List;

public class TeammateInfo {

    /**
     * Boxed Integer rather than int, so an unset id is null, not 0; code that unboxes it into an
     * int throws NullPointerException in that case.
     */
    private Integer id;
    private String phoneNum;
    /**
     * realName, idCard and phoneNum are plain Strings; no setter checks their format, length or
     * emptiness, so an empty string is stored just like any other value.
     */
    private String realName;
    private String idCard;
    /**
     * Boolean rather than boolean gives three states: true, false, and null when never set. Using
     * isIsBlack directly in an if therefore throws NullPointerException on an unset instance.
     */
    private Boolean isBlack;
    /**
     * updateTime, addTime and lastLoginTime are raw Strings; nothing in this class parses them, so
     * any format or text passes through unchanged.
     */
    private String updateTime;
    private String addTime;
    private String invitationCode;
    /**
     * Latitude and longitude are independent nullable Doubles with no range check; one may be set
     * while the other stays null, and NaN is accepted.
     */
    private Double latitude;
    private Double longitude;
    /**
     * The three brith fields are separate Integers with no cross-check, so a month of 13, or a
     * null year beside a set month, is stored as given.
     */
    private Integer brithYear;
    private Integer brithMonth;
    private Integer brithDate;
    private String lastLoginTime;
    private String lastLoginLocation;
    /**
     * The picture fields, a pair plus an Admin pair, are plain Strings; this class does not load,
     * fetch or validate what they hold.
     */
    private String idCardPicUp;
    private String idCardPicBlack;
    private String idCardPicUpAdmin;
    private String idCardPicBlackAdmin;
    /**
     * The place fields down to permanentAddressCityId are numeric ids only. Nothing here resolves
     * them to names or checks that a city id belongs to the stated province id.
     */
    private Integer nativePlaceCityId;
    private Integer nativePlaceProvinceId;
    private Integer permanentAddressDistrictId;
    private Integer permanentAddressProvinceId;
    private Integer permanentAddressCityId;
    private String permanentAddressDetail;
    /**
     * parentId and teamPartnerId are nullable Integers; nothing here checks that they match any
     * other record.
     */
    private Integer parentId;
    private String avatarAdmin;
    private String avatar;
    /**
     * emergencyContact and emergencyName are set independently, so one can be present while the
     * other is null.
     */
    private String emergencyContact;
    private String emergencyName;
    /**
     * sexId and workYear have no range limits; a negative workYear is kept exactly as set.
     */
    private Integer sexId;
    private Integer workYear;
    private String education;
    private String nickName;
    private String hxId;
    private Boolean isPartner;
    private String qrCode;
    private Integer teamPartnerId;
    /**
     * lowerCount is stored as given and is not derived from any list in this object, so it can
     * disagree with roleIds or anything else.
     */
    private Integer lowerCount;
    /**
     * The list is kept by reference. setRoleIds stores the caller's list and getRoleIds returns
     * that same object, so a change made through either side changes what this object holds.
     * Duplicates and null elements are not filtered.
     */
    private List<Integer> roleIds;

    /**
     * Builds one line naming every field in declaration order. String fields are wrapped in single
     * quotes and the others are not, so a null phoneNum prints as phoneNum='null' while a null id
     * prints as id=null. For example, with id=7, phoneNum unset and roleIds holding 2 and 5, the
     * text begins TeammateInfo{id=7, phoneNum='null' and later contains roleIds=[2, 5], using the
     * list's own toString.
     */
    @Override
    public String toString() {
        return "TeammateInfo{" +
                "id=" + id +
                ", phoneNum='" + phoneNum + '\'' +
                ", realName='" + realName + '\'' +
                ", idCard='" + idCard + '\'' +
                ", isBlack=" + isBlack +
                ", updateTime='" + updateTime + '\'' +
                ", addTime='" + addTime + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", brithYear=" + brithYear +
                ", brithMonth=" + brithMonth +
                ", brithDate=" + brithDate +
                ", lastLoginTime='" + lastLoginTime + '\'' +
                ", lastLoginLocation='" + lastLoginLocation + '\'' +
                ", idCardPicUp='" + idCardPicUp + '\'' +
                ", idCardPicBlack='" + idCardPicBlack + '\'' +
                ", idCardPicUpAdmin='" + idCardPicUpAdmin + '\'' +
                ", idCardPicBlackAdmin='" + idCardPicBlackAdmin + '\'' +
                ", nativePlaceCityId=" + nativePlaceCityId +
                ", nativePlaceProvinceId=" + nativePlaceProvinceId +
                ", permanentAddressDistrictId=" + permanentAddressDistrictId +
                ", permanentAddressProvinceId=" + permanentAddressProvinceId +
                ", permanentAddressCityId=" + permanentAddressCityId +
                ", permanentAddressDetail='" + permanentAddressDetail + '\'' +
                ", parentId=" + parentId +
                ", avatarAdmin='" + avatarAdmin + '\'' +
                ", avatar='" + avatar + '\'' +
                ", emergencyContact='" + emergencyContact + '\'' +
                ", emergencyName='" + emergencyName + '\'' +
                ", sexId=" + sexId +
                ", workYear=" + workYear +
                ", education='" + education + '\'' +
                ", nickName='" + nickName + '\'' +
                ", hxId='" + hxId + '\'' +
                ", isPartner=" + isPartner +
                ", qrCode='" + qrCode + '\'' +
                ", teamPartnerId=" + teamPartnerId +
                ", lowerCount=" + lowerCount +
                ", roleIds=" + roleIds +
                '}';
    }

    public Integer getId() {
        return id;
    }

    /**
     * Like every setter here, it overwrites the field with no validation and no side effects; the
     * getters never substitute defaults.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Returns the boxed value as stored, possibly null; the is-prefix does not turn it into a
     * primitive boolean.
     */
    public Boolean isIsBlack() {
        return isBlack;
    }

    public void setIsBlack(Boolean isBlack) {
        this.isBlack = isBlack;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Integer getBrithYear() {
        return brithYear;
    }

    public void setBrithYear(Integer brithYear) {
        this.brithYear = brithYear;
    }

    public Integer getBrithMonth() {
        return brithMonth;
    }

    public void setBrithMonth(Integer brithMonth) {
        this.brithMonth = brithMonth;
    }

    public Integer getBrithDate() {
        return brithDate;
    }

    public void setBrithDate(Integer brithDate) {
        this.brithDate = brithDate;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getLastLoginLocation() {
        return lastLoginLocation;
    }

    public void setLastLoginLocation(String lastLoginLocation) {
        this.lastLoginLocation = lastLoginLocation;
    }

    public String getIdCardPicUp() {
        return idCardPicUp;
    }

    public void setIdCardPicUp(String idCardPicUp) {
        this.idCardPicUp = idCardPicUp;
    }

    public String getIdCardPicBlack() {
        return idCardPicBlack;
    }

    public void setIdCardPicBlack(String idCardPicBlack) {
        this.idCardPicBlack = idCardPicBlack;
    }

    public String getIdCardPicUpAdmin() {
        return idCardPicUpAdmin;
    }

    public void setIdCardPicUpAdmin(String idCardPicUpAdmin) {
        this.idCardPicUpAdmin = idCardPicUpAdmin;
    }

    public String getIdCardPicBlackAdmin() {
        return idCardPicBlackAdmin;
    }

    public void setIdCardPicBlackAdmin(String idCardPicBlackAdmin) {
        this.idCardPicBlackAdmin = idCardPicBlackAdmin;
    }

    public Integer getNativePlaceCityId() {
        return nativePlaceCityId;
    }

    public void setNativePlaceCityId(Integer nativePlaceCityId) {
        this.nativePlaceCityId = nativePlaceCityId;
    }

    public Integer getNativePlaceProvinceId() {
        return nativePlaceProvinceId;
    }

    public void setNativePlaceProvinceId(Integer nativePlaceProvinceId) {
        this.nativePlaceProvinceId = nativePlaceProvinceId;
    }

    public Integer getPermanentAddressDistrictId() {
        return permanentAddressDistrictId;
    }

    public void setPermanentAddressDistrictId(Integer permanentAddressDistrictId) {
        this.permanentAddressDistrictId = permanentAddressDistrictId;
    }

    public Integer getPermanentAddressProvinceId() {
        return permanentAddressProvinceId;
    }

    public void setPermanentAddressProvinceId(Integer permanentAddressProvinceId) {
        this.permanentAddressProvinceId = permanentAddressProvinceId;
    }

    public Integer getPermanentAddressCityId() {
        return permanentAddressCityId;
    }

    public void setPermanentAddressCityId(Integer permanentAddressCityId) {
        this.permanentAddressCityId = permanentAddressCityId;
    }

    public String getPermanentAddressDetail() {
        return permanentAddressDetail;
    }

    public void setPermanentAddressDetail(String permanentAddressDetail) {
        this.permanentAddressDetail = permanentAddressDetail;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getAvatarAdmin() {
        return avatarAdmin;
    }

    public void setAvatarAdmin(String avatarAdmin) {
        this.avatarAdmin = avatarAdmin;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmergencyName() {
        return emergencyName;
    }

    public void setEmergencyName(String emergencyName) {
        this.emergencyName = emergencyName;
    }

    public Integer getSexId() {
        return sexId;
    }

    public void setSexId(Integer sexId) {
        this.sexId = sexId;
    }

    public Integer getWorkYear() {
        return workYear;
    }

    public void setWorkYear(Integer workYear) {
        this.workYear = workYear;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHxId() {
        return hxId;
    }

    public void setHxId(String hxId) {
        this.hxId = hxId;
    }

    /**
     * Same behaviour as isIsBlack: the Boolean comes back exactly as set, so null is possible.
     */
    public Boolean isIsPartner() {
        return isPartner;
    }

    public void setIsPartner(Boolean isPartner) {
        this.isPartner = isPartner;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public Integer getTeamPartnerId() {
        return teamPartnerId;
    }

    public void setTeamPartnerId(Integer teamPartnerId) {
        this.teamPartnerId = teamPartnerId;
    }

    public Integer getLowerCount() {
        return lowerCount;
    }

    public void setLowerCount(Integer lowerCount) {
        this.lowerCount = lowerCount;
    }

    public List<Integer> getRoleIds() {
        return roleIds;
    }

    /**
     * No defensive copy and no null check; passing null makes getRoleIds return null and toString
     * print roleIds=null.
     */
    public void setRoleIds(List<Integer> roleIds) {
        this.roleIds = roleIds;
    }
}
