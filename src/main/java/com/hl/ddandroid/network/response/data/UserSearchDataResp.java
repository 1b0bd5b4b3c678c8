package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.UserSearchInfo;

import java.io.Serializable;
import java.util.List;

/**
 * People found by a search; passed to the result screen as a Serializable.
 */
public class UserSearchDataResp implements Serializable {
    private List<UserSearchInfo> list;

    public List<UserSearchInfo> getList() {
        return list;
    }
}
