/*
 * Unlike its sibling classes, this response types its payload as the entity VersionInfo rather
 * than a *DataResp class, on top of CommonResp's status fields.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.entity.VersionInfo;

/**
 * 版本信息
 */

public class VersionInfoResp extends CommonResp {
    @Override
    public String toString() {
        return "VersionInfoResp{" +
                "data=" + data +
                '}';
    }

    private VersionInfo data;

    public VersionInfo getData() {
        return data;
    }

    public void setData(VersionInfo data) {
        this.data = data;
    }


}
