package com.hl.ddandroid.database.entity;

import com.hl.ddandroid.common.utils.SharePreferenceUtil;

/**
 * Locally kept record of the newest app version seen and how often its update prompt was
 * dismissed. Only one record exists; it is stored as JSON in the shared preferences.
 */
public class VersionBean {
    private static final String KEY = "VERSION_BEAN";

    private int code;
    private String version;
    private int count;

    /**
     * The stored record, or null before the first save.
     */
    public static VersionBean first(Class<VersionBean> type) {
        return SharePreferenceUtil.getObject(KEY, type);
    }

    public void save() {
        SharePreferenceUtil.saveObject(KEY, this);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
