package com.hl.ddandroid.common.runtimepermissions;

/**
 * Possible outcomes reported for a requested runtime permission.
 */
enum Permissions {
    GRANTED, //请求成功
    DENIED, //请求被拒绝
    NOT_FOUND //AndroidManifest中未声明的权限
    ;
}
