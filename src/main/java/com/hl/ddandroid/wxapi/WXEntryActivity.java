/*
 * Drives the WeChat login through the presenter: each contract callback here receives one step's
 * result and starts the next presenter request. openId is kept from the token step because the
 * unionid step's callback does not carry it, yet the XiaoE token request needs it. An expired
 * access token takes a detour through a refresh-token request, which rejoins the chain at the
 * unionid step. The last step, a failed refresh and a non-auth response all finish the activity.
 */
package com.hl.ddandroid.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.EventBusManager;
import com.hl.ddandroid.network.event.XELoginEvent;
import com.hl.ddandroid.network.response.XiaoEResp;
import com.hl.ddandroid.network.response.data.XiaoEDataResp;
import com.hl.ddandroid.network.response.entity.WXLoginInfo;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.IWXEntryContract;
import com.hl.ddandroid.ue.presenter.WXEntryPresenter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's callback screen. After an authorization for the XiaoE shop it walks the login chain
 * code -> access token -> unionid -> XiaoE token, stores the token and posts XELoginEvent(0) so the
 * shop syncs it. Any other WeChat result (e.g. a share) just closes it.
 */
public class WXEntryActivity extends BaseIIActivity<WXEntryPresenter> implements IWXEntryContract, IWXAPIEventHandler {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    /** Login channel sent with the unionid when asking for a XiaoE token. */
    private static final String XE_SOURCE = "wechat";

    private IWXAPI api;
    private String openId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the presenter to this view and context before any request, so its answers and its
        // loading dialog have a target. This is skipped when no presenter was injected.
        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // handleIntent reads the launching intent and calls onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest WeChat delivery when the running
        // activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful auth response carries a code worth exchanging. A denied or cancelled
        // auth, or any other response type such as a share result, just closes the screen.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            mPresenter.getWXAccessToken(APP_ID, APP_SECRET, ((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    @Override
    public void getUnId(String accessToken, String openId) {
        // Kept here because loginWXByUnId receives no openId, yet getTokenFromXE sends it along.
        this.openId = openId;
        mPresenter.getWXUnionID(accessToken, openId);
    }

    @Override
    public void loginWXByUnId(String unionId, String headImgUrl, String nickname) {
        mPresenter.getTokenFromXE(XE_SOURCE, unionId, openId);
    }

    @Override
    public void getToken(XiaoEResp resp) {
        XiaoEDataResp data = resp.getData();
        // Without data, nothing is stored or posted, and the response's message is shown instead.
        if (data != null) {
            SharePreferenceUtil.saveString("XE_TOKEN_KEY", data.getToken_key());
            SharePreferenceUtil.saveString("XE_TOKEN_VALUE", data.getToken_value());
            // Posted only after both token parts are saved, so a subscriber reading them finds the
            // new pair.
            EventBusManager.getInstance().post(new XELoginEvent(0));
        } else {
            ToastUtil.show(resp.getMsg());
        }
        // Finishes on both branches, so a refused shop login also closes this screen.
        finish();
    }

    @Override
    public void loginFailByAccessTokenRefresh(String appId, String refreshToken) {
        mPresenter.getWXAccessTokenByRefreshToken(appId, refreshToken);
    }

    @Override
    public void getAccessTokenByRefreshToken(WXLoginInfo info) {
        // A null access token means the refresh failed. Otherwise the chain rejoins at the unionid
        // step with the new token, and its openid replaces the stored one.
        if (info.getAccess_token() != null) {
            getUnId(info.getAccess_token(), info.getOpenid());
        } else {
            ToastUtil.show("微信授权已过期，请重新登录");
            finish();
        }
    }

    @Override
    protected boolean supportEventBus() {
        // The presenter receives every step's response on the event bus.
        return true;
    }

    @Override
    protected boolean setUI() {
        return false;
    }

    @Override
    public void onClickEffective(View widget) {
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component whose injection supplies mPresenter before onCreate uses it.
        DaggerPersonalComponent.builder().appComponent(appComponent).build().inject(this);
    }
}
