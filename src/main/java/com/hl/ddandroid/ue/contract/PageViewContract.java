package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.VersionInfoResp;
import com.hl.ddandroid.network.response.entity.AllUserInfo;

import java.util.List;

/**
 * User info arrives as a list; version info arrives as one response.
 */
public interface PageViewContract extends BaseContract {
    void getAllUserInfo(List<AllUserInfo> list);

    void getVersionSuccess(VersionInfoResp versionInfoResp);

    /** The version check failed, or its answer held no version. */
    void getVersionFail();
}
