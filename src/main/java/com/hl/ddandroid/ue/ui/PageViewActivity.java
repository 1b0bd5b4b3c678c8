/*
 * Shows three swipeable guide pages with a circle indicator and asks the presenter for the newest
 * version and the full user list. On launches where the privacy flag is not yet saved, it also
 * blocks with an agreement dialog. The enter button, or the agree button, reads the saved profile,
 * token and login flag to choose how MainActivity is opened, then finishes this screen. Clicks in
 * the version-update dialog come back through onClickEffective and go to UpdateUtil. The back key
 * goes to DoubleClickExitHelper.
 */
package com.hl.ddandroid.ue.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.ddandroid.MainActivity;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.WebViewActivity;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.easeimm.DemoHelper;
import com.hl.ddandroid.easeimm.common.repositories.EMClientRepository;
import com.hl.ddandroid.network.response.VersionInfoResp;
import com.hl.ddandroid.network.response.data.AllUserInfoDataResp;
import com.hl.ddandroid.network.response.entity.AllUserInfo;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.adapter.BasePageAdapter;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.PageViewContract;
import com.hl.ddandroid.ue.dialog.UpdateDialog;
import com.hl.ddandroid.ue.presenter.PageViewPresenter;
import com.hl.ddandroid.ue.ui.view.ext.navigator.ScaleCircleNavigator;
import com.hl.ddandroid.util.DoubleClickExitHelper;
import com.hl.ddandroid.util.SetUserHelper;
import com.hl.ddandroid.util.UpdateUtil;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class PageViewActivity extends BaseIIActivity<PageViewPresenter> implements PageViewContract {

    private ViewPager mViewPager;
    private View view1;
    private View view2;
    private View view3;
    private BasePageAdapter mPageAdapter;
    /**
     * Guide pages in display order. initView fills it once, and its size sets both the pager's
     * offscreen limit and the indicator's circle count.
     */
    private List<View> mPageList = new ArrayList<>();
    private MagicIndicator magic;
    private ProgressDialog mProgressDialog;
    private DoubleClickExitHelper doubleClickExit;
    @BindView(R.id.btn_share)
    Button btn_share;
    private UpdateUtil updateUtil2;
    private TextView startBtn;
    private UpdateDialog dialog;
    private Dialog mDialog;
    /**
     * Preference key that only the agree button sets to true. While it does not read true, the
     * agreement dialog opens on every onCreate.
     */
    private static final String SP_IS_FIRST_ENTER_APP="SP_IS_FIRST_ENTER_APP";
    /**
     * Used only on entry, when the chat client and the saved login flag both say the user is
     * logged in, to load contact info before MainActivity starts.
     */
    private EMClientRepository mRepository = new EMClientRepository();
    /**
     * Minimum gap in milliseconds between two accepted entry clicks. It is shared by onClickEnter
     * and the dialog's agree button.
     */
    public static final int DELAY = 5000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // The presenter gets this activity as its view and context before any request is sent, so
        // answers such as getVersionSuccess reach this screen.
        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }
        // btn_share stays disabled until this request answers: getVersionSuccess or getVersionFail
        // enables it.
        mPresenter.getNewVersion();
        // UpdateUtil must exist before the version answer arrives, because getVersionSuccess hands
        // the response to it.
        updateUtil2 = new UpdateUtil();
        updateUtil2.initVersionInfo(this, false, this);
        // The answer arrives in getAllUserInfo, which stores it under ALL_USER_INFO.
        mPresenter.getAllUser();
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // layoutInDisplayCutoutMode exists from API 28. Short-edges mode lets the full-screen
        // layout extend into the cutout area.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // Immersive sticky keeps both bars hidden. A swipe reveals them briefly, and they hide
        // again without this code setting the flags a second time.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        mProgressDialog = new ProgressDialog(this);
        doubleClickExit = new DoubleClickExitHelper(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        initView();
        btn_share.setVisibility(View.VISIBLE);
        btn_share.setEnabled(false);
        // The dialog is shown whenever this flag is not true. Only the agree button in startDialog
        // saves it.
        boolean isFirst = SharePreferenceUtil.getBoolean(SP_IS_FIRST_ENTER_APP);
        if (!isFirst) {
            startDialog();
        }
    }

    /**
     * Static, so the 5-second window outlives a recreated activity and is shared with the agree
     * button. For example, a click at 1000 ms followed by one at 4000 ms gives a gap of 3000,
     * which is not above 5000, so the second click is ignored. The first click passes because the
     * gap from 0 is the whole clock value.
     */
    private  static long lastClickTime = 0;
    @OnClick({R.id.btn_share})
    void onClickEnter() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime > DELAY) {
            lastClickTime = currentTimeMillis;
            int route = 0;
            // The progress dialog stays up for the whole routing step and is dismissed on each
            // exit path.
            mProgressDialog.show();
            boolean isLogin= SharePreferenceUtil.getBoolean("PRES_LOGIN_TYPE");
            ProfileDetail profileDetail = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);
            // With no saved profile, setUser runs and MainActivity opens directly, skipping the
            // token and chat checks.
            if (profileDetail ==null) {
                Log.d("BoB", "0");
                SetUserHelper.setUser();
                startActivity(new Intent(this, MainActivity.class));
                finish();
                mProgressDialog.dismiss();
                return;
            }
            // Routing: with a token, a logged-in chat client and a true PRES_LOGIN_TYPE, contacts,
            // conversations and groups are loaded and route stays 0. With a token otherwise, route
            // is 1. With no token, setUser runs and route is 4.
            if (!TextUtils.isEmpty(SharePreferenceUtil.getToken())){
                Log.d("BoB", "1");
                // Chat data is loaded only when the chat SDK session and the saved login flag
                // agree, so MainActivity starts with conversations and groups already loaded.
                if (DemoHelper.getInstance().isLoggedIn()&&isLogin){
                    Log.d("BoB", "2");
                    //初始化联系人信息
                    mRepository.loadAllInfoFromHX();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    //初始化群组
                    EMClient.getInstance().groupManager().loadAllGroups();
                }else {
                    Log.d("BoB", "3");
                    route=1;
                }
            }else {
                route=4;
                Log.d("BoB", "4");
                SetUserHelper.setUser();
            }
            // Only route 1 goes through UiHelper.gotoMainActivity with argument 1. Routes 0 and 4
            // open MainActivity with a plain Intent.
            if (route ==1){
                Log.d("BoB", "10");
                UiHelper.gotoMainActivity(mContext,1);
            }else{
                Log.d("BoB", "11");
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
            mProgressDialog.dismiss();
        }
    }

    /**
     * 隐私政策与用户协议弹窗
     */
    private void startDialog() {
        // show() runs before the window's content is set, because an AlertDialog from create()
        // builds its own content when first shown and would replace a layout set earlier.
        mDialog = new AlertDialog.Builder(mContext).create();

        mDialog.show();
        // Not cancelable, so back or an outside tap cannot skip the choice. Only the two buttons
        // close it.
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_agreement);
            //居中显示，水平充满
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Assigning flags replaces all other window flags with dim-behind alone. A dimAmount
            // of 0.5 darkens the screen behind to half.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.5f;
            window.setAttributes(layoutParams);
            TextView contentText = window.findViewById(R.id.tv_1);
            TextView cancelText = window.findViewById(R.id.tv_cancel);
            TextView agreeText = window.findViewById(R.id.tv_agree);
            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining closes the dialog and this screen without saving the flag, so the
                    // dialog returns on the next launch.
                    mDialog.dismiss();
                    finish();
                }
            });
            agreeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//单击同意后记录已同意并进入主页
                    // The flag is saved before the click-gap check, so agreement is recorded even
                    // when the click falls inside the 5-second window and routing is skipped.
                    SharePreferenceUtil.saveBoolean(SP_IS_FIRST_ENTER_APP, true);
                    long currentTimeMillis = System.currentTimeMillis();
                    // Same routing as onClickEnter. The Intent uses PageViewActivity.this because
                    // "this" here is the listener.
                    if (currentTimeMillis - lastClickTime > DELAY) {
                        lastClickTime = currentTimeMillis;
                        int route = 0;
                        mProgressDialog.show();
                        // The agreement dialog is closed before routing so that only the progress
                        // dialog remains on screen.
                        mDialog.dismiss();
                        boolean isLogin= SharePreferenceUtil.getBoolean("PRES_LOGIN_TYPE");
                        ProfileDetail profileDetail = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);
                        if (profileDetail ==null) {
                            Log.d("BoB", "0");
                            SetUserHelper.setUser();
                            startActivity(new Intent(PageViewActivity.this, MainActivity.class));
                            finish();
                            mProgressDialog.dismiss();
                            return;
                        }
                        if (!TextUtils.isEmpty(SharePreferenceUtil.getToken())){
                            Log.d("BoB", "1");
                            if (DemoHelper.getInstance().isLoggedIn()&&isLogin){
                                Log.d("BoB", "2");
                                //初始化联系人信息
                                mRepository.loadAllInfoFromHX();
                                EMClient.getInstance().chatManager().loadAllConversations();
                                //初始化群组
                                EMClient.getInstance().groupManager().loadAllGroups();
                            }else {
                                Log.d("BoB", "3");
                                route=1;
                            }
                        }else {
                            route=4;
                            Log.d("BoB", "4");
                            SetUserHelper.setUser();
                        }
                        if (route ==1){
                            Log.d("BoB", "10");
                            UiHelper.gotoMainActivity(mContext,1);
                        }else{
                            Log.d("BoB", "11");
                            startActivity(new Intent(PageViewActivity.this, MainActivity.class));
                        }
                        finish();
                        mProgressDialog.dismiss();
                    }
                }
            });
            String text = "感谢您选择示例应用APP!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，我们按照上述政策收集,使用和共享您的个人信息。如您同意,请点击\"同意\"开始接受我们的服务。";
            contentText.setText(text);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(text);
            // Each link is a ClickableSpan over a fixed character range of text: 63 to 69 here and
            // 70 to 76 below, end exclusive. Editing the wording shifts which characters are
            // clickable.
            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {//隐私政策
                    startActivity(WebViewActivity.createIntent(mContext, "隐私协议", "https://www.app.example/privacy-2.html"));
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.colorPrimary));
                    ds.setUnderlineText(false);
                }
            }, 63, 69, 0);
            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {//用户协议
                    startActivity(WebViewActivity.createIntent(mContext, "用户协议", "https://www.app.example/privacy.html"));
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.colorPrimary));
                    ds.setUnderlineText(false);
                }
            }, 70, 76, 0);
            // LinkMovementMethod routes taps to the spans. Without it the links are drawn but do
            // not respond.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            // The spannable copy replaces the plain text set above, so the links are what stays on
            // screen.
            contentText.setText(ssb, TextView.BufferType.SPANNABLE);
        }
    }


    private void initView() {
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        magic = (MagicIndicator) findViewById(R.id.magic);
        view1 = View.inflate(this, R.layout.layout_pager_guide_1, null);
        view2 = View.inflate(this, R.layout.layout_pager_guide_2, null);
        view3 = View.inflate(this, R.layout.layout_pager_guide_3, null);
        mPageList.add(view1);
        mPageList.add(view2);
        mPageList.add(view3);

        // The limit equals the page count (3), so every guide page stays alive off screen and a
        // swipe never recreates a page.
        mViewPager.setOffscreenPageLimit(mPageList.size());

        mPageAdapter = new BasePageAdapter(mPageList);
        mViewPager.setAdapter(mPageAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // initMagic reads mPageList, so it must run after the pages are added.
        initMagic();
    }

    private void initMagic() {
        final ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(this);
        scaleCircleNavigator.setCircleCount(mPageList.size());
        scaleCircleNavigator.setNormalCircleColor(Color.LTGRAY);
        scaleCircleNavigator.setSelectedCircleColor(Color.DKGRAY);
        scaleCircleNavigator.setMaxRadius(10);

        scaleCircleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                // A tap on a circle moves the pager. ViewPagerHelper.bind below carries page
                // changes back to the indicator, so the two stay in step in both directions.
                mViewPager.setCurrentItem(index);

            }
        });
        magic.setNavigator(scaleCircleNavigator);
        ViewPagerHelper.bind(magic, mViewPager);
    }

    private void selectPoint(int index) {
    }

    private void enterIntoMain() {
    }


    @Override
    protected boolean setUI() {
        return false;
    }

    @Override
    public void onClickEffective(View view) {
        // btn_close and yhzs_tv share the cancel path into UpdateUtil, and ok_btn takes the
        // confirm path. Any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_close://关闭区域
            case R.id.yhzs_tv:
                updateUtil2.progressCancelBtn(this);
                break;
            case R.id.ok_btn://更新区域
                updateUtil2.progressOkBtn(this);
                break;
        }
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the personal component on top of the app component and injects this activity.
        // This is how mPresenter is set.
        DaggerPersonalComponent.builder().appComponent(appComponent).build().inject(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes entirely to DoubleClickExitHelper, whose return value decides whether
        // the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return doubleClickExit.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //保存全部用户信息
    @Override
    public void getAllUserInfo(List<AllUserInfo> allUserInfomations) {
        // The list is wrapped in AllUserInfoDataResp so it can be stored as a single object under
        // ALL_USER_INFO.
        AllUserInfoDataResp allUserInfoDataResp = new AllUserInfoDataResp();
        allUserInfoDataResp.setList(allUserInfomations);
        SharePreferenceUtil.saveObject("ALL_USER_INFO", allUserInfoDataResp);
    }

    @Override
    public void getVersionSuccess(VersionInfoResp resp) {
        // Entry is enabled before UpdateUtil processes resp.
        btn_share.setEnabled(true);
        updateUtil2.progressUpdateData(this, resp, false, this, this);

    }

    @Override
    public void getVersionFail() {
        // With no version to check, entering the app is not held back.
        btn_share.setEnabled(true);
    }

}
