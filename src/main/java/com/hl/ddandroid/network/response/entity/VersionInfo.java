/*
 * Holds one version record as four fields with plain getters and setters, and is Serializable so
 * it can be written through Java object streams. Since no serialVersionUID is declared, the
 * runtime derives one from the class shape.
 */
package com.hl.ddandroid.network.response.entity;

import java.io.Serializable;

/**
 * @Description：存放版本信息的bean类
 */

public class VersionInfo implements Serializable {

    private String versionNo;
    private String versionDesc;
    private String ddandanUrl;
    private int versionUid;


    @Override
    public String toString() {
        // versionUid is an int yet is printed in single quotes like the strings, e.g.
        // versionUid='7'.
        return "VersionInfo{" +
                "versionNo='" + versionNo + '\'' +
                ", versionDesc='" + versionDesc + '\'' +
                ", ddandanUrl='" + ddandanUrl + '\'' +
                ", versionUid='" + versionUid + '\'' +
                '}';
    }

    /**
     * The no-arg constructor leaves the strings null and versionUid 0.
     */
    public VersionInfo() {
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getDdandanUrl() {
        return ddandanUrl;
    }

    public void setDdandanUrl(String ddandanUrl) {
        this.ddandanUrl = ddandanUrl;
    }

    public int getVersionUid() {
        return versionUid;
    }

    public void setVersionUid(int versionUid) {
        this.versionUid = versionUid;
    }
}
