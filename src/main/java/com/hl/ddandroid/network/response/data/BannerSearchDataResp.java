/*
 * Holds a banner search result: a chooseRole string plus two lists, one of UserSearchInfo people
 * and one of BannerSearchTypeInfo types. There is no logic beyond accessors. Each getter returns
 * the stored reference itself, so changes a caller makes through a returned list show up in this
 * object.
 */
package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.BannerSearchTypeInfo;
import com.hl.ddandroid.network.response.entity.UserSearchInfo;

import java.util.List;

public class BannerSearchDataResp {

    private String chooseRole;
    private List<UserSearchInfo> personList;
    private List<BannerSearchTypeInfo> typeList;

    @Override
    public String toString() {
        // chooseRole is wrapped in single quotes but the lists are not, so a null role prints as
        // chooseRole='null'.
        return "BannerSearchDataResp{" +
                "chooseRole='" + chooseRole + '\'' +
                ", personList=" + personList +
                ", typeList=" + typeList +
                '}';
    }

    public String getChooseRole() {
        return chooseRole;
    }

    public void setChooseRole(String chooseRole) {
        this.chooseRole = chooseRole;
    }

    public List<UserSearchInfo> getPersonList() {
        return personList;
    }

    public void setPersonList(List<UserSearchInfo> personList) {
        this.personList = personList;
    }

    public List<BannerSearchTypeInfo> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<BannerSearchTypeInfo> typeList) {
        this.typeList = typeList;
    }
}
