/*
 * Carries the four strings of a token answer (key, value, user id and SDK user id), with getters
 * and setters that keep the underscored field names. It implements Serializable, and since every
 * field is a String, the whole object can be written and read back through Java serialization.
 */
package com.hl.ddandroid.network.response.data;

import java.io.Serializable;

public class XiaoEDataResp implements Serializable{

    private String token_key; //string, optional): APP key 和 appSecret通过md5后取前16位 ,

    private String token_value; //: 时间戳的md5值,

    private String user_id; //: 用户id,

    private String sdk_user_id; //": 环信用户id

    @Override
    public String toString() {
        return "XiaoEDataResp{" +
                "token_key='" + token_key + '\'' +
                ", token_value='" + token_value + '\'' +
                ", user_id='" + user_id + '\'' +
                ", sdk_user_id='" + sdk_user_id + '\'' +
                '}';
    }

    /**
     * Accessor names mirror the field names with the underscore kept, so getToken_key, not
     * getTokenKey.
     */
    public String getToken_key() {
        return token_key;
    }

    public void setToken_key(String token_key) {
        this.token_key = token_key;
    }

    public String getToken_value() {
        return token_value;
    }

    public void setToken_value(String token_value) {
        this.token_value = token_value;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSdk_user_id() {
        return sdk_user_id;
    }

    public void setSdk_user_id(String sdk_user_id) {
        this.sdk_user_id = sdk_user_id;
    }
}
