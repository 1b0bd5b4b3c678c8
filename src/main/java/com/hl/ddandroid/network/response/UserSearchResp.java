/*
 * Pairs CommonResp's status fields with a UserSearchDataResp payload held in data.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.UserSearchDataResp;

/**
 * 搜索--通过姓名获取档友
 */

public class UserSearchResp extends CommonResp {

    private UserSearchDataResp data;

    public UserSearchDataResp getData() {
        return data;
    }

    public void setData(UserSearchDataResp data) {
        this.data = data;
    }

    /**
     * Only data is shown; inherited fields such as code and errmsg are not included.
     */
    @Override
    public String toString() {
        return "UserSearchResp{" +
                "data=" + data +
                '}';
    }
}
