/*
 * Drives a WeChat login: access-token, refresh-token, union-ID, open-ID and getTokenFromXE
 * requests go out through TTApi under per-instance tags. Main-thread EventBus handlers pass the
 * matching replies to view callbacks. The refresh token from a successful access-token reply is
 * saved in preferences. When a later access-token reply fails with errcode 40014, that saved token
 * and an app ID are handed to the view instead.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.response.CommonResp;
import com.hl.ddandroid.network.response.XiaoEResp;
import com.hl.ddandroid.network.response.entity.WXLoginInfo;
import com.hl.ddandroid.network.response.entity.WXUnionIdInfo;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IWXEntryContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXEntryPresenter extends BasePresenter<IWXEntryContract>
        implements IWXEntryPresenter {

    /**
     * The tags are hashCode() plus 1 to 5. With a hash code of 3000, the access-token tag is 3001
     * and the open-ID tag is 3005.
     */
    private int TAG_GET_WX_ACESS_TOKEN = this.hashCode() + 1;
    private int TAG_GET_UN = this.hashCode() + 2;
    private int TAG_WX_LOGIN_BY_UN_ID = this.hashCode() + 3;
    private int TAG_GET_ACC_BY_RE = this.hashCode() + 4;
    private int TAG_GET_OPEN = this.hashCode() + 5;

    @Inject
    public WXEntryPresenter(TTApi ttApi) {
        this.ttApi = ttApi;
    }

    @Override
    public void getWXAccessToken(String appid, String secret, String code) {
        TTApi.getApi().getWXAccessToken(mView.getCompositeSubscription(), appid, secret, code,
                TAG_GET_WX_ACESS_TOKEN);
    }

    @Override
    public void getWXAccessTokenByRefreshToken(String appid, String refresh_token) {
        TTApi.getApi().getWXAccessTokenByRefreshToken(mView.getCompositeSubscription(), appid,
                refresh_token, TAG_GET_ACC_BY_RE);
    }

    @Override
    public void getTokenFromXE(String source, String unionId, String openId) {
        TTApi.getApi().getTokenFromXE(mView.getCompositeSubscription(),
                source, unionId, openId, TAG_WX_LOGIN_BY_UN_ID);
    }

    @Override
    public void getOpenId(String appid) {
        TTApi.getApi().getOpenId(mView.getCompositeSubscription(),
                appid, TAG_GET_OPEN);
    }

    @Override
    public void getWXUnionID(String accessToken, String openId) {
        TTApi.getApi().getWXUnionID(mView.getCompositeSubscription(),
                accessToken, openId, TAG_GET_UN);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        if (resp == null) {
            return;
        }

        if (resp.getTag() != TAG_GET_OPEN) {
            return;
        }

        // Only errno -1 produces a toast; any other value is dropped without notice.
        if (resp.getErrno() == -1) {
            ToastUtil.show(resp.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XiaoEResp resp) {
        if (resp == null) {
            return;
        }
        if (resp.getTag() != TAG_WX_LOGIN_BY_UN_ID) {
            return;
        }
        // The reply is handed to the view without an errno check, so the view receives failed
        // replies too.
        mView.getToken(resp);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WXUnionIdInfo info) {
        if (info == null) {
            return;
        }
        if (info.getTag() != TAG_GET_UN) {
            return;
        }

        // Passed on with the getHeadimgurl and getNickname values, again with no error check.
        mView.loginWXByUnId(info.getUnionid(), info.getHeadimgurl(), info.getNickname());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WXLoginInfo info) {
        if (info == null) {
            return;
        }
        // Both token paths reply with WXLoginInfo, so the tag decides which branch runs.
        if (info.getTag() != TAG_GET_WX_ACESS_TOKEN && info.getTag() != TAG_GET_ACC_BY_RE) {
            return;
        }
        if (info.getTag() == TAG_GET_WX_ACESS_TOKEN) {
            if (info.getAccess_token() != null) {
                // The refresh token is stored only when present, so a later refresh uses the most
                // recently saved one.
                if (info.getRefresh_token() != null) {     // 存首次登录获得到refresh_token
                    SharePreferenceUtil.saveString("XE_REFRESH_TOKEN", info.getRefresh_token());
                }

                mView.getUnId(info.getAccess_token(), info.getOpenid());
            } else if (info.getErrcode() == 40014) {  // access_token失败
                String refresh_token = SharePreferenceUtil.getString("XE_REFRESH_TOKEN");
                String appId = "YOUR_WECHAT_APP_ID";

                // 使用refresh_token进行获取用户信息登录
                mView.loginFailByAccessTokenRefresh(appId, refresh_token);
            }
        }
        // This is called for success and failure alike, so the view must inspect info itself.
        if (info.getTag() == TAG_GET_ACC_BY_RE) {
            // 使用refresh_token进行获取用户信息登录, 成功或者需要重新登录 都会回调
            mView.getAccessTokenByRefreshToken(info);
        }
    }
}
