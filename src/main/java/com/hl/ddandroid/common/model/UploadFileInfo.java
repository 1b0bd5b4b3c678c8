package com.hl.ddandroid.common.model;

/**
 * Result of a file upload: the URL the file is served from.
 */
public class UploadFileInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
