// Stand-in for the Baidu OCR Android SDK's ID-card result (com.baidu.ocr.sdk.model.IDCardResult): only
// the getters this app reads (the recognised words as text).
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private int direction;
    private String idNumber;
    private String name;
    private String address;

    public int getDirection() {
        return direction;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
