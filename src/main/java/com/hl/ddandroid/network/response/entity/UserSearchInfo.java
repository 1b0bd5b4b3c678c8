package com.hl.ddandroid.network.response.entity;

import java.io.Serializable;
import java.util.List;

/**
 * People-search hit; Serializable because it travels inside UserSearchDataResp.
 */
public class UserSearchInfo implements Serializable {
    private int id;
    private String nickName;
    private String avatar;
    private String dandanCode;
    private String mySign;
    /**
     * Role ids as strings; the first one is the role shown.
     */
    private List<String> roleIds;

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDandanCode() {
        return dandanCode;
    }

    public String getMySign() {
        return mySign;
    }

    public List<String> getRoleIds() {
        return roleIds;
    }
}
