package com.hl.ddandroid.util;

/**
 * Answer of an AuthUtil check: true when every permission asked for is granted.
 */
public interface CallBack {
    void doCallBack(boolean granted);
}
