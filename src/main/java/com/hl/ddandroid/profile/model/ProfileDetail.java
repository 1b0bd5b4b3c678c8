/*
 * Holds a user's profile as a mutable bean of identity, ID-card image, region-id, address,
 * contact, work and self-description fields, plus sharing and invitation codes. Every field is set
 * and read through a plain accessor, and isIdentifyInfoEnough is the only method that derives
 * anything from the state. For Parcel transport, writeToParcel runs on one side and CREATOR,
 * through the protected Parcel constructor, runs on the other. Fields are read back strictly by
 * position, so the two field orders must match. getSavedProfile is the only path here that reads a
 * stored copy, under the fixed key "PERSIS_PROFILE".
 */
package com.hl.ddandroid.profile.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.hl.ddandroid.common.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile of the signed-in user. It travels between components as a Parcelable and is read back
 * from preferences by getSavedProfile. The Parcel form and the toString form list the same
 * fields.
 */
public class ProfileDetail implements Parcelable {
    /**
     * Numeric ids and counts are primitives, so an unset one reads and parcels as 0 rather than
     * null.
     */
    private int id;
    private String phoneNum;
    private String realName;
    private String idCard;
    private String idCardPicUp;
    private String idCardPicBlack;
    private int nativePlaceCityId;
    private int nativePlaceProvinceId;
    private int permanentAddressDistrictId;
    private int permanentAddressProvinceId;
    private int permanentAddressCityId;
    private String permanentAddressDetail;
    private String avatar;
    private String emergencyContact;
    private String emergencyName;
    private int sexId;
    private int workYear;
    private String education;
    private String nickName;
    /**
     * Both lists are held by reference and take different parcel paths, so a null value survives a
     * round trip differently for each (see the Parcel constructor).
     */
    private List<Integer> roleIds;
    private List<String> aboutme;
    private String mySign;
    private String testimonials;

    /**
     * These five strings are written last in the parcel, after testimonials, in this same order.
     */
    private String shareBkgPic;
    private String dandanCode;
    private String avatarAdmin;
    private String invitationCode;
    private String parentId;

    /**
     * Strings are wrapped in single quotes while ints and lists are not, so a null string prints
     * as 'null' and a null list as bare null. Non-null lists print through their own toString.
     */
    @Override
    public String toString() {
        return "ProfileDetail{" +
                "id=" + id +
                ", phoneNum='" + phoneNum + '\'' +
                ", realName='" + realName + '\'' +
                ", idCard='" + idCard + '\'' +
                ", idCardPicUp='" + idCardPicUp + '\'' +
                ", idCardPicBlack='" + idCardPicBlack + '\'' +
                ", nativePlaceCityId=" + nativePlaceCityId +
                ", nativePlaceProvinceId=" + nativePlaceProvinceId +
                ", permanentAddressDistrictId=" + permanentAddressDistrictId +
                ", permanentAddressProvinceId=" + permanentAddressProvinceId +
                ", permanentAddressCityId=" + permanentAddressCityId +
                ", permanentAddressDetail='" + permanentAddressDetail + '\'' +
                ", avatar='" + avatar + '\'' +
                ", emergencyContact='" + emergencyContact + '\'' +
                ", emergencyName='" + emergencyName + '\'' +
                ", sexId=" + sexId +
                ", workYear=" + workYear +
                ", education='" + education + '\'' +
                ", nickName='" + nickName + '\'' +
                ", roleIds=" + roleIds +
                ", aboutme=" + aboutme +
                ", mySign='" + mySign + '\'' +
                ", testimonials='" + testimonials + '\'' +
                ", shareBkgPic='" + shareBkgPic + '\'' +
                ", dandanCode='" + dandanCode + '\'' +
                ", avatarAdmin='" + avatarAdmin + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                ", parentId='" + parentId + '\'' +
                '}';
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getAvatarAdmin() {
        return avatarAdmin;
    }

    public void setAvatarAdmin(String avatarAdmin) {
        this.avatarAdmin = avatarAdmin;
    }

    public String getDandanCode() {
        return dandanCode;
    }

    public void setDandanCode(String dandanCode) {
        this.dandanCode = dandanCode;
    }

    public String getTestimonials() {
        return testimonials;
    }

    public void setTestimonials(String testimonials) {
        this.testimonials = testimonials;
    }

    /**
     * Hands back the utility's result for "PERSIS_PROFILE" unchanged and with no check, so
     * whatever it yields when nothing is stored reaches the caller as is.
     */
    public static ProfileDetail getSavedProfile(){
        ProfileDetail detail = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);
        return detail;
    }

    public String getShareBkgPic() {
        return shareBkgPic;
    }

    public void setShareBkgPic(String shareBkgPic) {
        this.shareBkgPic = shareBkgPic;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public int getNativePlaceCityId() {
        return nativePlaceCityId;
    }

    public void setNativePlaceCityId(int nativePlaceCityId) {
        this.nativePlaceCityId = nativePlaceCityId;
    }

    public int getNativePlaceProvinceId() {
        return nativePlaceProvinceId;
    }

    public void setNativePlaceProvinceId(int nativePlaceProvinceId) {
        this.nativePlaceProvinceId = nativePlaceProvinceId;
    }

    public int getPermanentAddressDistrictId() {
        return permanentAddressDistrictId;
    }

    public void setPermanentAddressDistrictId(int permanentAddressDistrictId) {
        this.permanentAddressDistrictId = permanentAddressDistrictId;
    }

    public int getPermanentAddressProvinceId() {
        return permanentAddressProvinceId;
    }

    public void setPermanentAddressProvinceId(int permanentAddressProvinceId) {
        this.permanentAddressProvinceId = permanentAddressProvinceId;
    }

    public int getPermanentAddressCityId() {
        return permanentAddressCityId;
    }

    public void setPermanentAddressCityId(int permanentAddressCityId) {
        this.permanentAddressCityId = permanentAddressCityId;
    }

    public String getPermanentAddressDetail() {
        return permanentAddressDetail;
    }

    public void setPermanentAddressDetail(String permanentAddressDetail) {
        this.permanentAddressDetail = permanentAddressDetail;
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

    public int getSexId() {
        return sexId;
    }

    public void setSexId(int sexId) {
        this.sexId = sexId;
    }

    public int getWorkYear() {
        return workYear;
    }

    public void setWorkYear(int workYear) {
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

    /**
     * Returns the held list itself, so changes made by the caller alter this profile.
     */
    public List<Integer> getRoleIds() {
        return roleIds;
    }

    /**
     * Keeps the caller's list reference without copying, so a later change to that list shows up
     * here and in the next parcel written.
     */
    public void setRoleIds(List<Integer> roleIds) {
        this.roleIds = roleIds;
    }

    /**
     * Declared explicitly because the Parcel constructor below would otherwise remove Java's
     * implicit no-argument constructor.
     */
    public ProfileDetail() {
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<String> getAboutme() {
        return aboutme;
    }

    public void setAboutme(List<String> aboutme) {
        this.aboutme = aboutme;
    }

    public String getMySign() {
        return mySign;
    }

    public void setMySign(String mySign) {
        this.mySign = mySign;
    }

    /**
     * True only when both idCard and realName are non-null and non-empty. TextUtils.isEmpty treats
     * only null and length 0 as empty, so realName " " with an idCard set still passes, while
     * idCard "" fails whatever realName holds.
     */
    public boolean isIdentifyInfoEnough(){
        return !TextUtils.isEmpty(idCard) && !TextUtils.isEmpty(realName);
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only special content this value
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes values positionally, with no names and no field count, so the Parcel constructor must
     * read the same types in the same order. Adding, removing or reordering a field on only one
     * side shifts every later value onto the wrong field. flags is not consulted. roleIds goes
     * through writeList, which tags each element with its type, and aboutme goes through
     * writeStringList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.phoneNum);
        dest.writeString(this.realName);
        dest.writeString(this.idCard);
        dest.writeString(this.idCardPicUp);
        dest.writeString(this.idCardPicBlack);
        dest.writeInt(this.nativePlaceCityId);
        dest.writeInt(this.nativePlaceProvinceId);
        dest.writeInt(this.permanentAddressDistrictId);
        dest.writeInt(this.permanentAddressProvinceId);
        dest.writeInt(this.permanentAddressCityId);
        dest.writeString(this.permanentAddressDetail);
        dest.writeString(this.avatar);
        dest.writeString(this.emergencyContact);
        dest.writeString(this.emergencyName);
        dest.writeInt(this.sexId);
        dest.writeInt(this.workYear);
        dest.writeString(this.education);
        dest.writeString(this.nickName);
        dest.writeList(this.roleIds);
        dest.writeStringList(this.aboutme);
        dest.writeString(this.mySign);
        dest.writeString(this.testimonials);
        dest.writeString(this.shareBkgPic);
        dest.writeString(this.dandanCode);
        dest.writeString(this.avatarAdmin);
        dest.writeString(this.invitationCode);
        dest.writeString(this.parentId);
    }

    /**
     * Reads in exactly writeToParcel's order. roleIds always ends up a fresh ArrayList, because
     * readList appends into it and a list written as null carries a negative length, so it comes
     * back empty rather than null. aboutme comes from createStringArrayList, which returns null
     * for a list written as null, so null survives the round trip only for aboutme.
     */
    protected ProfileDetail(Parcel in) {
        this.id = in.readInt();
        this.phoneNum = in.readString();
        this.realName = in.readString();
        this.idCard = in.readString();
        this.idCardPicUp = in.readString();
        this.idCardPicBlack = in.readString();
        this.nativePlaceCityId = in.readInt();
        this.nativePlaceProvinceId = in.readInt();
        this.permanentAddressDistrictId = in.readInt();
        this.permanentAddressProvinceId = in.readInt();
        this.permanentAddressCityId = in.readInt();
        this.permanentAddressDetail = in.readString();
        this.avatar = in.readString();
        this.emergencyContact = in.readString();
        this.emergencyName = in.readString();
        this.sexId = in.readInt();
        this.workYear = in.readInt();
        this.education = in.readString();
        this.nickName = in.readString();
        // Must exist before readList, which fills a supplied list and does not allocate one.
        this.roleIds = new ArrayList<Integer>();
        in.readList(this.roleIds, Integer.class.getClassLoader());
        this.aboutme = in.createStringArrayList();
        this.mySign = in.readString();
        this.testimonials = in.readString();
        this.shareBkgPic = in.readString();
        this.dandanCode = in.readString();
        this.avatarAdmin = in.readString();
        this.invitationCode = in.readString();
        this.parentId = in.readString();
    }

    /**
     * The framework looks up this static field by the exact name CREATOR when unparcelling.
     * createFromParcel delegates to the protected constructor, and newArray only sizes a typed
     * array, leaving every slot null.
     */
    public static final Parcelable.Creator<ProfileDetail> CREATOR = new Parcelable.Creator<ProfileDetail>() {
        @Override
        public ProfileDetail createFromParcel(Parcel source) {
            return new ProfileDetail(source);
        }

        @Override
        public ProfileDetail[] newArray(int size) {
            return new ProfileDetail[size];
        }
    };
}
