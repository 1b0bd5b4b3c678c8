/*
 * Declares token steps: an XE token from an app id, secret and code, an open id, an access token,
 * a union id, and a refresh of the access token by refresh token.
 */
package com.hl.ddandroid.ue.presenter;

public interface IWXEntryPresenter {
    void getTokenFromXE(String appId, String secret, String code);

    void getOpenId(String err_msg);

    void getWXAccessToken(String app_id,String secret,String code);
    void getWXUnionID(String access_token,String openId);
    void getWXAccessTokenByRefreshToken(String oldAT,String refreshToken);

}
