/*
 * Hosts the XiaoE shop web view in the fragment's own root layout and manages its login.
 * onViewCreated wires the presenter, builds and loads the web view, listens for the shop's JS
 * callbacks and posts the web view on the event bus. A login request from the page goes to
 * sendLogin, which either opens LoginActivity or asks the presenter. When the presenter answers
 * through xiaoeLogin, the token is saved and synced into the web view. The lifecycle overrides
 * forward resume, pause and destroy to the web view.
 */
package com.hl.ddandroid.community.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.LoginActivity;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.EventBusManager;
import com.hl.ddandroid.network.event.XiaoeEvent;
import com.hl.ddandroid.network.response.data.XiaoEDataResp;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.ue.base.BaseIIFragment;
import com.hl.ddandroid.ue.contract.ICommunityContract;
import com.hl.ddandroid.ue.presenter.CommunityPresenter;
import com.hl.ddandroid.util.SetUserHelper;
import com.xiaoe.shop.webcore.core.XEToken;
import com.xiaoe.shop.webcore.core.XiaoEWeb;
import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;
import com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse;

/**
 * Book tab: the XiaoE knowledge shop in a fragment. When the shop asks for a login, a member is
 * logged in to the shop through the presenter and a guest is sent to the app login.
 */
public class CommunityFragment extends BaseIIFragment<CommunityPresenter> implements ICommunityContract {
    private static final String SHOP_URL = "https://xiaoe-shop.example";

    private XiaoEWeb xiaoEWeb;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A bare FrameLayout serves as the parent that the web view is attached to in
        // onViewCreated.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection in setupActivityComponent supplies mPresenter, and it is given this view and
        // the context so its results come back through the contract methods.
        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(mContext);
        }
        // A value of -1 for both sizes is MATCH_PARENT, so the web view fills the frame.
        xiaoEWeb = XiaoEWeb.with(requireActivity())
                .setWebParent((ViewGroup) view, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultUI()
                .useDefaultTopIndicator(getResources().getColor(R.color.colorPrimaryDark))
                .buildWeb()
                .loadUrl(SHOP_URL);
        xiaoEWeb.setJsBridgeListener(new JsBridgeListener() {
            @Override
            public void onJsInteract(int method, JsCallbackResponse response) {
                // 2: the shop page needs a logged-in user
                if (method == 2) {
                    sendLogin();
                }
            }
        });
        // MainActivity hands the Back key to this web view while the tab is shown.
        EventBusManager.getInstance().post(new XiaoeEvent(xiaoEWeb));
    }

    @Override
    public void sendLogin() {
        ProfileDetail profile = ProfileDetail.getSavedProfile();
        // Having no saved profile counts as not logged in, the same as the guest id.
        if (profile == null || profile.getId() == SetUserHelper.GUEST_ID) {
            xiaoeLoginUp();
        } else {
            mPresenter.xiaoElogin();
        }
    }

    @Override
    public void xiaoeLogin(XiaoEDataResp data) {
        // The key and value are stored under fixed preference names and also synced into the
        // current web view, so the shop session follows the member's login.
        SharePreferenceUtil.saveString("XE_TOKEN_KEY", data.getToken_key());
        SharePreferenceUtil.saveString("XE_TOKEN_VALUE", data.getToken_value());
        xiaoEWeb.sync(new XEToken(data.getToken_key(), data.getToken_value()));
    }

    @Override
    public void xiaoeLoginUp() {
        startActivity(new Intent(requireContext(), LoginActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check is needed because xiaoEWeb is set only in onViewCreated, and these
        // lifecycle calls can come when it is still null.
        if (xiaoEWeb != null) {
            xiaoEWeb.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (xiaoEWeb != null) {
            xiaoEWeb.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (xiaoEWeb != null) {
            xiaoEWeb.onDestroy();
        }
    }

    @Override
    protected boolean supportEventBus() {
        // The presenter receives the XiaoE login response on the event bus.
        return true;
    }

    /**
     * Left empty, since the screen's content is only the web view.
     */
    @Override
    public void onClickEffective(View widget) {
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent.builder().appComponent(appComponent).build().inject(this);
    }
}
