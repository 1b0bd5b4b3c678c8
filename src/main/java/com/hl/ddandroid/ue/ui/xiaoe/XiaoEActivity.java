/*
 * Hosts a XiaoEWeb shop page inside a screen with a title bar, loading the URL passed in the
 * "xeUrl" intent extra. Once the web view exists, a token saved by an earlier login is synced into
 * it. JS bridge events drive the rest: code 2 starts a WeChat authorization when no token is
 * stored, and code 4 sets the title and shows the share icon for goods or video pages. The back
 * arrow and the hardware Back key step through web history before closing the screen. xiaoeLogin2
 * takes a login event: index 0 syncs the stored token, and any other index closes the screen.
 */
package com.hl.ddandroid.ue.ui.xiaoe;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.EventBusManager;
import com.hl.ddandroid.network.event.XEBackEvent;
import com.hl.ddandroid.network.event.XELoginEvent;
import com.hl.ddandroid.network.response.data.XiaoEDataResp;
import com.hl.ddandroid.profile.ui.ShareDialogFragment;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.IXiaoEContract;
import com.hl.ddandroid.ue.presenter.XiaoEPresenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiaoe.shop.webcore.core.XEToken;
import com.xiaoe.shop.webcore.core.XiaoEWeb;
import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;
import com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse;

public class XiaoEActivity extends BaseIIActivity<XiaoEPresenter> implements IXiaoEContract {
    /**
     * Built in onCreate. onKeyDown, the click handler and the lifecycle overrides all use it.
     */
    private XiaoEWeb xiaoEWeb;
    private String url;
    /**
     * Last topic reported over the JS bridge, used as the share title. It stays null until the
     * first code 4 event.
     */
    private String title;
    @BindView(R.id.ic_xiaoe_share)
    ImageView ic_xiaoe_share;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.web_layout)
    RelativeLayout web_layout;
    private IWXAPI api;
    private String shareUrl;
    /**
     * Minimum gap in milliseconds between two openings of the share dialog.
     */
    public static final int DELAY = 5 * 1000;
    /**
     * Static, so the throttle is shared by every instance. Sharing from one instance blocks
     * sharing from another for 5 seconds.
     */
    private static long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoe);
        // mPresenter is filled by setupActivityComponent's injection, so the view and context are
        // wired only when injection succeeded.
        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        url = getIntent().getExtras().getString("xeUrl");
        DDApplication.getInstance().setIsWxShare(1);
        // -1 is MATCH_PARENT, so the web view fills web_layout in both directions before the URL
        // loads.
        xiaoEWeb = XiaoEWeb.with(this)
                .setWebParent(web_layout, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultUI()//默认加载动画、顶部导航栏
                .useDefaultTopIndicator(getResources().getColor(R.color.colorPrimaryDark))
                .buildWeb()
                .loadUrl(url);
        // A token stored by an earlier login is pushed once the web view exists.
        if (SharePreferenceUtil.getString("XE_TOKEN_KEY") != null &&
                !SharePreferenceUtil.getString("XE_TOKEN_KEY").equals("")) {
            xiaoeLogin2(new XELoginEvent(0));
        }//初始化cookie和token
        xiaoEWeb.setJsBridgeListener(new JsBridgeListener() {
            @Override
            public void onJsInteract(int method, JsCallbackResponse response) {
                // Only codes 2 and 4 are acted on. Every other code is ignored.
                switch (method) {
                    case 2:
                        //进入登录页面
                        if (SharePreferenceUtil.getString("XE_TOKEN_KEY") == null ||
                                SharePreferenceUtil.getString("XE_TOKEN_KEY").equals("")) {
                            // Sent only when no token is stored, so a user who has already logged
                            // in is not asked to authorize again.
                            api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            api.sendReq(req);
                        }
                        break;
                    case 4:
                        //getTopic
                        if (response.getResponseData() != null) {
                            title_tv.setText(response.getResponseData());
                            title = response.getResponseData();
                            // Checks the URL currently shown, not the one first loaded. For
                            // example, a page whose URL contains "course/video" shows the icon,
                            // and any other topic page hides it.
                            if (xiaoEWeb.getUrl().contains("goods") || xiaoEWeb.getUrl().contains("course/video")) {
                                ic_xiaoe_share.setVisibility(View.VISIBLE);
                            } else {
                                ic_xiaoe_share.setVisibility(View.GONE);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ic_xiaoe_share, R.id.left_icon})
    void onClickLeftIcon(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                // Web history is consumed first, so the screen closes only from the first page.
                if (xiaoEWeb.canGoBack()) {
                    xiaoEWeb.handlerBack();
                } else {
                    finish();
                }
                break;
            case R.id.ic_xiaoe_share:
                long currentTime = System.currentTimeMillis();
                // lastClickTime starts at 0, so the first click always passes. With a click at
                // t=10000, another at t=13000 gives 3000, which is not above 5000, and shows the
                // toast. A click at t=16000 opens the dialog.
                if (currentTime - lastClickTime > DELAY) {//如果 两次点击的时间差>DELAY毫秒
                    lastClickTime = currentTime;
                    ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("xiaoETitle", title);
                    // Shares the page being viewed, which may differ from the URL in the intent.
                    bundle.putString("xiaoEUrl", xiaoEWeb.getUrl());
                    bundle.putInt("xiaoeIndex", 1);
                    shareDialogFragment.setArguments(bundle);
                    shareDialogFragment.show(getSupportFragmentManager(), "Share To");
                } else {
                    ToastUtil.show("点太快了~请稍等一下");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (xiaoEWeb.canGoBack()) {
            // If the web view does not consume the key, it falls through to super.
            if (xiaoEWeb.handlerKeyEvent(keyCode, event)) {
                return true;
            }
        } else {
            //屏蔽手机Back按键时
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                // XEBackEvent is posted only when there is no web history left. Keys other than
                // Back go to super.
                EventBusManager.getInstance().post(new XEBackEvent());
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection sets mPresenter, which onCreate checks before use.
        DaggerPersonalComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void xiaoeLogin(XiaoEDataResp msg) {
    }

    @Override
    public void xiaoeLogin2(XELoginEvent msg) {
        Log.d("BoB","xiaoeLogin2");
        // Events arriving before onCreate has built the web view are dropped, since sync needs it.
        if (xiaoEWeb == null){
            return;
        }
        if (msg.getIndex() == 0) {
            // Only a null key is rejected here. The onCreate caller also filters out an empty key.
            // The value is read without a check.
            if (SharePreferenceUtil.getString("XE_TOKEN_KEY") != null) {
                String key = SharePreferenceUtil.getString("XE_TOKEN_KEY");
                String value = SharePreferenceUtil.getString("XE_TOKEN_VALUE");
                XEToken token = new XEToken(key, value);
                xiaoEWeb.sync(token);
            }
        } else {
            // Any index other than 0 closes the screen.
            finish();
        }
    }

    @Override
    protected boolean setUI() {
        return false;
    }

    @Override
    public void onClickEffective(View clickedView) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The web view's lifecycle follows the activity through resume, pause and destroy.
        xiaoEWeb.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        xiaoEWeb.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        xiaoEWeb.onDestroy();
    }
}
