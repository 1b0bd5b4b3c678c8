/*
 * Shows one factory's job listing and the actions around it. onCreate reads the factory id and
 * coordinates from the launching Intent and asks getPositionDetailv3 for the detail record. When
 * the record arrives, the callback fills a video strip, a horizontal promo list, a four-picture
 * banner, a five-tab table of position fields and the header texts. The record is kept in
 * mEmploymentDetailInfo and shared by the favorite, apply, chat, navigation and position-switch
 * handlers, so those assume the fetch has already answered. Navigation takes two steps: locGps
 * starts a location request, and the LocationInfo event handler then opens the route.
 */
package com.hl.ddandroid.employment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.LinkedHashTreeMap;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.easeimm.section.chat.activity.ChatActivity;
import com.hl.ddandroid.employment.model.EmploymentDetailInfo;
import com.hl.ddandroid.employment.model.FavoriteType;
import com.hl.ddandroid.network.event.DetailListEvent;
import com.hl.ddandroid.network.event.LocationInfo;
import com.hl.ddandroid.network.response.entity.PositionInfoV2;
import com.hl.ddandroid.network.response.entity.SalelistInfo;
import com.hl.ddandroid.network.response.entity.ShowPosition;
import com.hl.ddandroid.network.response.entity.VideoInfo;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.ui.ResumeActivity;
import com.hl.ddandroid.profile.ui.ShareDialogFragment;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.dialog.SelectEmployDialog;
import com.hl.ddandroid.ue.dialog.ShareDialog;
import com.hl.ddandroid.ue.ui.employment.DetailListFragment;
import com.hl.ddandroid.util.AuthUtil;
import com.hl.ddandroid.util.CallBack;
import com.hl.ddandroid.util.ProgressUtil;
import com.hl.ddandroid.util.Util;
import com.hl.ddandroid.util.SetUserHelper;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SelectEmployDialog's listener so that the position picker opened from typeLl reports
 * the chosen index and name back through onClick(int, String).
 */
public class EmploymentDetailActivity extends BaseActivity implements SelectEmployDialog.OnClickSelectEmployListener {
    /**
     * Extra key written by createIntent and read back in onCreate with getInt, which yields 0 when
     * the extra is absent.
     */
    private static final String KEY_FACTORY_ID = "factoryId";

    /**
     * Auto-scrolling banner of background pictures; its page listener in onCreate highlights one
     * of the four indicator layouts bannerLl1 to bannerLl4.
     */
    @BindView(R.id.banner)
    Banner mBanner;

    /**
     * One player shared by every video thumbnail; initPlay re-points it at whichever video was
     * tapped.
     */
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;

    /**
     * tvDetail and tvDetail1 receive the same introduction text; shouqi swaps which one is
     * visible, and the current text of shouqi_tv decides the direction of the swap.
     */
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_detail1)
    TextView tvDetail1;
    @BindView(R.id.shouqi_tv)
    TextView shouqi_tv;

    @BindView(R.id.tv_factory)
    TextView mFactoryName;

    /**
     * Shows the selected position's name: the first entry of getPositionList on load, then the
     * name picked in onClick.
     */
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Tapping this row opens the position picker; the position-switch request in onClick is also
     * tied to this view through ViewCallback.
     */
    @BindView(R.id.type_ll)
    LinearLayout typeLl;

    @BindView(R.id.tv_address)
    TextView mLocate;

    /**
     * The selected tab index, 0 to 4, chooses which title and item list pair is drawn into
     * table_ll, both in onTabSelected and after a position switch.
     */
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    /**
     * Supplies the tab titles through MyRecordFragmentAp.getPageTitle once setupWithViewPager
     * links it to mTabLayout.
     */
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Its tint reflects the collect state: detail_color1 when not collected, colorPrimary when
     * collected. It stays disabled while a favorite request is in flight; both the success and the
     * error callbacks re-enable it.
     */
    @BindView(R.id.img_shoucang)
    ImageView mFavorite;

    /**
     * Head count as "now/total人" and the salary range; both are refreshed when another position is
     * picked.
     */
    @BindView(R.id.people_number)
    TextView people_number;
    @BindView(R.id.people_money)
    TextView people_money;

    /**
     * Distance text, formatted to two decimals with a kilometre suffix in onReceived.
     */
    @BindView(R.id.tv_distance)
    TextView mDistances;

    @BindView(R.id.img_mysale1)
    ImageView img_mysale1;
    @BindView(R.id.img_mysale2)
    ImageView img_mysale2;
    @BindView(R.id.img_mysale3)
    ImageView img_mysale3;
    /**
     * Tapping this icon runs locGps, which begins the location-then-navigate flow.
     */
    @BindView(R.id.start_loc)
    ImageView mStartLoc;

    /**
     * Rebuilt from scratch on each tab change and each position switch, with one
     * item_employment_detail row per title of the active section.
     */
    @BindView(R.id.table_ll)
    LinearLayout table_ll;
    /**
     * Holds one thumbnail tile per video, followed by a trailing add tile that opens the video
     * endorsement dialog.
     */
    @BindView(R.id.acty_ll)
    LinearLayout acty_ll;
    /**
     * Horizontal list of promo images built from getMySale; tapping an item opens its link through
     * UiHelper.gotoBaokuanXE.
     */
    @BindView(R.id.bk_rv)
    RecyclerView bk_rv;
    private BaseQuickAdapter<SalelistInfo, BaseViewHolder> baseQuickAdapter;

    @BindView(R.id.im_fenxiang)
    ImageView im_fenxiang;
    private int mPositionId;
    /**
     * Passed to mBanner.setLoopTime as the banner's auto-scroll interval; 5000 means five seconds
     * between pages.
     */
    public static final int DELAY = 5000;

    /**
     * Stays null until getPositionDetailv3 answers. The favorite click checks for null; the other
     * handlers read it directly. onClick replaces its ShowPosition after a position switch.
     */
    private EmploymentDetailInfo mEmploymentDetailInfo;
    /**
     * Four indicator layouts, one per banner page; the page listener greys all four and then
     * colours the one matching pages 0 to 3.
     */
    @BindView(R.id.banner_sel1)
    LinearLayout bannerLl1;
    @BindView(R.id.banner_sel2)
    LinearLayout bannerLl2;
    @BindView(R.id.banner_sel3)
    LinearLayout bannerLl3;
    @BindView(R.id.banner_sel4)
    LinearLayout bannerLl4;

    @BindView(R.id.banner_tv1)
    TextView bannerTv1;
    @BindView(R.id.banner_tv2)
    TextView bannerTv2;
    @BindView(R.id.banner_tv3)
    TextView bannerTv3;
    @BindView(R.id.banner_tv4)
    TextView bannerTv4;

    /**
     * Block holding the tabs and table; it is made visible only when the position's isAble() is
     * true, otherwise it is set to gone.
     */
    @BindView(R.id.employ_detail_cl)
    ConstraintLayout employ_detail_cl;
    /**
     * Profile read from shared preferences under "PERSIS_PROFILE" when the activity object is
     * constructed; its id is compared with SetUserHelper.GUEST_ID to block guests from favoriting,
     * endorsing and opening promo links.
     */
    ProfileDetail profile = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);
    Map<String, List<Pair<String, String>>> detailsMap = new LinkedHashTreeMap<>();

    private DetailListFragment detailListFragment1;
    private DetailListFragment detailListFragment2;
    private DetailListFragment detailListFragment3;
    private DetailListFragment detailListFragment4;
    private DetailListFragment detailListFragment5;

    /**
     * The five item lists pair index for index with the five title lists. Rows are drawn for each
     * title index and read the item at the same index, so the item lists must hold at least 4, 3,
     * 4, 4 and 1 entries. They are appended in onReceived and cleared and refilled in onClick.
     */
    private List<String> salaryItems = new ArrayList<>();
    private List<String> foodItems = new ArrayList<>();
    private List<String> positionItems = new ArrayList<>();
    private List<String> workExpItems = new ArrayList<>();
    private List<String> companyProfileItems = new ArrayList<>();
    /**
     * Non-null while the position picker is open; a tap on typeLl does nothing until the back key
     * or onClick dismisses the dialog and sets this back to null.
     */
    private SelectEmployDialog selectEmployDialog = null;
    /**
     * Row labels of each section; onReceived assigns fresh lists, and a position switch leaves
     * them unchanged.
     */
    private List<String> salaryTitle = new ArrayList<>();
    private List<String> foodTitle = new ArrayList<>();
    private List<String> positionTitle = new ArrayList<>();
    private List<String> workExpTitle = new ArrayList<>();
    private List<String> companyProfileTitle = new ArrayList<>();
    /**
     * Share payload filled in onReceived (factory name, introduction, first background picture)
     * and handed to ShareDialogFragment by imFenxiang; all three are empty strings until the
     * detail arrives.
     */
    private String title = "";
    private String context = "";
    private String bitmapUrl = "";
    /**
     * Single endorsement dialog. showDialog builds one only when this is null, and every close
     * path nulls it again, so a tap that comes while a dialog is open is ignored.
     */
    private ShareDialog daiyanDialog = null;
    private OrientationUtils orientationUtils;
    /**
     * Second copy of the same stored profile; the apply and chat handlers test its id for guests
     * and send the user to login.
     */
    private ProfileDetail profileDetail = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);

    /**
     * Puts only the factory id; onCreate also reads "latitude" and "longitude" extras, which
     * Bundle.getDouble turns into 0.0 when they are absent.
     */
    public static Intent createIntent(Context context, int id){
        Intent intent = new Intent(context, EmploymentDetailActivity.class);
        intent.putExtra(KEY_FACTORY_ID, id);
        return intent;
    }
    /**
     * The factory id is reused as targetId for endorsement requests and as the share id. The
     * coordinates are sent as strings on the detail and position-switch requests, for example
     * "0.0" when no coordinate extras were given.
     */
    private int factoryId;
    private Double latitude;
    private Double longitude;
    /**
     * Points the shared player at the video's URL with an empty title. It builds a new
     * center-cropped thumbnail that shows a placeholder drawable until Glide loads picUrl into it.
     * It does not start playback; the thumbnail click calls startPlayLogic right after it.
     */
    private void initPlay(VideoInfo videoInfo){
        String url = videoInfo.getVideoUrl();
        //设置 url
        videoPlayer.setUp(url, true, "");
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.xxx1);
        String imgUrl = videoInfo.getPicUrl();
        GlideUtils.loadImageForImageView(imageView, imgUrl);
        videoPlayer.setThumbImageView(imageView);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.setIsTouchWiget(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_employment_detail);
        // Lets the content draw under a translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBanner.setLoopTime(DELAY);

        // Banner page listener that only updates the indicators; pages beyond index 3 leave all
        // four indicators grey.
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Greys every indicator first, so the one highlighted by the switch below is the
                // only coloured one.
                bannerLl1.setBackgroundResource(R.drawable.bg_banner_grey);
                bannerLl2.setBackgroundResource(R.drawable.bg_banner_grey);
                bannerLl3.setBackgroundResource(R.drawable.bg_banner_grey);
                bannerLl4.setBackgroundResource(R.drawable.bg_banner_grey);
                switch (position){
                    case 0:
                        bannerLl1.setBackgroundResource(R.drawable.bg_banner_round_orange);
                        break;
                    case 1:
                        bannerLl2.setBackgroundResource(R.drawable.bg_banner_round_orange);
                        break;
                    case 2:
                        bannerLl3.setBackgroundResource(R.drawable.bg_banner_round_orange);
                        break;
                    case 3:
                        bannerLl4.setBackgroundResource(R.drawable.bg_banner_round_orange);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Guests get a notice dialog and a toast and nothing else, and taps before the detail has
        // loaded are ignored. An isCollect of 0 calls toggleFavorite(false), which adds the
        // favorite; any other value calls toggleFavorite(true), which removes it. The button is
        // disabled until the request answers.
        mFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (profile.getId() == SetUserHelper.GUEST_ID) {
                    new AlertDialog.Builder(EmploymentDetailActivity.this)
                            .setMessage("您还未注册")
                            .setPositiveButton("确定", null)
                            .show();
                    ToastUtil.show("游客不能代言!");
                    return;
                }
                if (mEmploymentDetailInfo == null) {
                    return;
                }
                if (mEmploymentDetailInfo.getIsCollect() == 0) {
                    toggleFavorite(false);
                } else {
                    toggleFavorite(true);
                }
                mFavorite.setEnabled(false);
            }
        });
        // createIntent always adds an extra, so intents built by it arrive with a non-null bundle.
        Bundle bundle = getIntent().getExtras();
        factoryId = bundle.getInt(KEY_FACTORY_ID);
        latitude = bundle.getDouble("latitude");
        longitude = bundle.getDouble("longitude");
        // All request parameters are strings; for example factory 42 with no coordinate extras
        // sends factoryId "42", latitude "0.0" and longitude "0.0".
        Map<String, String> map = new HashMap<>();
        map.put("factoryId", String.valueOf(factoryId));
        map.put("latitude", String.valueOf(latitude));
        map.put("longitude", String.valueOf(longitude));
        ServerHelper.getInstance().getPositionDetailv3(map, new ActivityCallback<EmploymentDetailInfo>(this,
                new TypeToken<ResponseWrapper<EmploymentDetailInfo>>(){}) {
            @Override
            public void onReceived(EmploymentDetailInfo employmentDetailInfo) {
                // Stored before anything else so that the tile and dialog handlers created below
                // can read it.
                mEmploymentDetailInfo = employmentDetailInfo;
                //所有视频
                if(employmentDetailInfo.getVideoList() != null){
                    if(!employmentDetailInfo.getVideoList().isEmpty()){
                        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
                        // Each tile's click listener captures its own VideoInfo, so tapping a tile
                        // reloads the player with that video and starts it.
                        for(VideoInfo videoInfo : mEmploymentDetailInfo.getVideoList()){
                            View view = inflater.inflate(R.layout.list_play_item, null, false);
                            ImageView arrowImgView = view.findViewById(R.id.arrow_icon);
                            GlideUtils.loadImageForImageView(arrowImgView, videoInfo.getPicUrl());
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    initPlay(videoInfo);
                                    videoPlayer.startPlayLogic();
                                }
                            });
                            acty_ll.addView(view);
                        }
                        // Trailing add tile showing add_viode_icon; its click opens the
                        // endorsement dialog with the video text, which showDialog maps to typeId
                        // 3.
                        View view = inflater.inflate(R.layout.list_play_item, null, false);
                        ImageView arrowImgView = view.findViewById(R.id.arrow_icon);
                        arrowImgView.setImageResource(R.drawable.add_viode_icon);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showDialog("你要代言此视频");
                            }
                        });
                        acty_ll.addView(view);
                        // Preloads the first video's URL and thumbnail so the player shows it
                        // before any tile is tapped; playback is not started here.
                        initPlay(mEmploymentDetailInfo.getVideoList().get(0));
                    }
                }
                //爆款专区
                LinearLayoutManager mLayoutManager6 = new LinearLayoutManager(EmploymentDetailActivity.this);
                mLayoutManager6.setOrientation(LinearLayoutManager.HORIZONTAL);
                bk_rv.setLayoutManager(mLayoutManager6);
                baseQuickAdapter = new BaseQuickAdapter<SalelistInfo, BaseViewHolder>(R.layout.item_baokuan_img_list) {
                    @Override
                    protected void convert(BaseViewHolder helper, SalelistInfo item) {
                        GlideUtils.loadImageForImageView((ImageView) helper.getView(R.id.img_list), item.getShowUrl());
                    }
                };

                baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Guests tapping a promo item are ignored silently, with no dialog or
                        // toast.
                        if (profile.getId() == SetUserHelper.GUEST_ID) {
                            return;
                        }
                        // Items with a non-empty xeUrl open that address; items whose xeUrl is
                        // null or empty open a fixed store page instead.
                        if(baseQuickAdapter.getItem(position).getXeUrl() != null && !baseQuickAdapter.getItem(position).getXeUrl().equals("")){
                            UiHelper.gotoBaokuanXE(EmploymentDetailActivity.this, baseQuickAdapter.getItem(position).getXeUrl());
                        }else{
                            UiHelper.gotoBaokuanXE(EmploymentDetailActivity.this, "https://shop.example/mp_more/item?entry=2&entry_type=2001");
                        }
                    }
                });
                bk_rv.setAdapter(baseQuickAdapter);
                baseQuickAdapter.setList(mEmploymentDetailInfo.getMySale());

                ShowPosition showPosition = employmentDetailInfo.getShowPosition();
                // Only when isAble() is true are the sections filled and the tab listener
                // attached; otherwise the whole block is hidden.
                if(mEmploymentDetailInfo.getShowPosition().isAble()){
                    employ_detail_cl.setVisibility(View.VISIBLE);
                    // Each section's titles are added in the same order as its items below. For
                    // salary, the four titles pair with salaryDescribe, payoff, insurance and
                    // contract, so row 2 reads "社保福利：" followed by the insurance text.
                    salaryTitle = new ArrayList<>();
                    salaryTitle.add("薪资：");
                    salaryTitle.add("工资发放：");
                    salaryTitle.add("社保福利：");
                    salaryTitle.add("特殊说明：");
                    // Items are appended, not replaced; this callback runs once, from the request
                    // made in onCreate.
                    salaryItems.add(showPosition.getSalaryDescribe());
                    salaryItems.add(showPosition.getPayoff());
                    salaryItems.add(showPosition.getInsurance());
                    salaryItems.add(showPosition.getContract());

                    foodTitle = new ArrayList<>();
                    foodTitle.add("伙食情况：");
                    foodTitle.add("住宿条件：");
                    foodTitle.add("其他费用：");
                    foodItems.add(showPosition.getFood());
                    foodItems.add(showPosition.getDormitory());
                    foodItems.add(showPosition.getOtherCharge());

                    positionTitle = new ArrayList<>();
                    positionTitle.add("年龄要求：");
                    positionTitle.add("面试材料：");
                    positionTitle.add("体检费用：");
                    positionTitle.add("其他要求：");
                    positionItems.add(showPosition.getRequirements());
                    positionItems.add(showPosition.getInterview());
                    positionItems.add(showPosition.getExaminationFees());
                    positionItems.add(showPosition.getCondition());

                    workExpTitle = new ArrayList<>();
                    workExpTitle.add("工作内容：");
                    workExpTitle.add("工作环境：");
                    workExpTitle.add("工作时间：");
                    workExpTitle.add("岗位说明：");
                    workExpItems.add(showPosition.getDuties());
                    workExpItems.add(showPosition.getEnvironment());
                    workExpItems.add(showPosition.getManHourExplain());
                    workExpItems.add(showPosition.getWorkType());

                    companyProfileTitle = new ArrayList<>();
                    companyProfileTitle.add("岗位职责：");
                    companyProfileItems.add(showPosition.getStatement());

                    // Tab titles. Index i here matches case i of the switch in onTabSelected and
                    // in onClick: 0 salary, 1 food and lodging, 2 requirements, 3 work, 4 duties.
                    List<String> titles = new ArrayList<>();
                    titles.add("薪资待遇");
                    titles.add("住宿餐饮");
                    titles.add("招聘要求");
                    titles.add("工作说明");
                    titles.add("岗位职责");

                    // Draws the salary rows up front, matching tab 0, which is the tab selected
                    // after setupWithViewPager.
                    table_ll.removeAllViews();
                    LayoutInflater inflater = LayoutInflater.from(EmploymentDetailActivity.this);
                    for (int indx = 0; indx < salaryTitle.size(); indx++) {
                        View view = inflater.inflate(R.layout.item_employment_detail, null, false);
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvDesc = view.findViewById(R.id.tv_desc);
                        tvTitle.setText(salaryTitle.get(indx));
                        tvDesc.setText(salaryItems.get(indx));
                        table_ll.addView(view);
                    }

                    // The five detail fragments are added as they stand: the pager is laid out gone
                    // and the tabs fill table_ll, so it never asks for a page.
                    ArrayList<Fragment> mFragments = new ArrayList<>();
                    mFragments.add(detailListFragment1);
                    mFragments.add(detailListFragment2);
                    mFragments.add(detailListFragment3);
                    mFragments.add(detailListFragment4);
                    mFragments.add(detailListFragment5);
                    // Page count comes from the five fragment entries and tab titles from titles,
                    // so both lists must stay the same length.
                    MyRecordFragmentAp mAdapter = new MyRecordFragmentAp(getSupportFragmentManager(), titles, mFragments);
                    mViewPager.setAdapter(mAdapter);
                    mTabLayout.setupWithViewPager(mViewPager);
                    // Each case body is the same except for the title and item list pair it draws;
                    // the switch reads the layout's selected index, which matches the tab just
                    // selected. Unselect and reselect do nothing, so tapping the current tab does
                    // not redraw the table.
                    mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            switch (mTabLayout.getSelectedTabPosition()) {
                                case 0:
                                    table_ll.removeAllViews();
                                    LayoutInflater inflater = LayoutInflater.from(EmploymentDetailActivity.this);
                                    for (int indx = 0; indx < salaryTitle.size(); indx++) {
                                        View view = inflater.inflate(R.layout.item_employment_detail, null, false);
                                        TextView tvTitle = view.findViewById(R.id.tv_title);
                                        TextView tvDesc = view.findViewById(R.id.tv_desc);
                                        tvTitle.setText(salaryTitle.get(indx));
                                        tvDesc.setText(salaryItems.get(indx));
                                        table_ll.addView(view);
                                    }
                                    break;
                                case 1:
                                    table_ll.removeAllViews();
                                    LayoutInflater inflater1 = LayoutInflater.from(EmploymentDetailActivity.this);
                                    for (int indx = 0; indx < foodTitle.size(); indx++) {
                                        View view = inflater1.inflate(R.layout.item_employment_detail, null, false);
                                        TextView tvTitle = view.findViewById(R.id.tv_title);
                                        TextView tvDesc = view.findViewById(R.id.tv_desc);
                                        tvTitle.setText(foodTitle.get(indx));
                                        tvDesc.setText(foodItems.get(indx));
                                        table_ll.addView(view);
                                    }
                                    break;
                                case 2:
                                    table_ll.removeAllViews();
                                    LayoutInflater inflater2 = LayoutInflater.from(EmploymentDetailActivity.this);
                                    for (int indx = 0; indx < positionTitle.size(); indx++) {
                                        View view = inflater2.inflate(R.layout.item_employment_detail, null, false);
                                        TextView tvTitle = view.findViewById(R.id.tv_title);
                                        TextView tvDesc = view.findViewById(R.id.tv_desc);
                                        tvTitle.setText(positionTitle.get(indx));
                                        tvDesc.setText(positionItems.get(indx));
                                        table_ll.addView(view);
                                    }
                                    break;
                                case 3:
                                    table_ll.removeAllViews();
                                    LayoutInflater inflater3 = LayoutInflater.from(EmploymentDetailActivity.this);
                                    for (int indx = 0; indx < workExpTitle.size(); indx++) {
                                        View view = inflater3.inflate(R.layout.item_employment_detail, null, false);
                                        TextView tvTitle = view.findViewById(R.id.tv_title);
                                        TextView tvDesc = view.findViewById(R.id.tv_desc);
                                        tvTitle.setText(workExpTitle.get(indx));
                                        tvDesc.setText(workExpItems.get(indx));
                                        table_ll.addView(view);
                                    }
                                    break;
                                case 4:
                                    table_ll.removeAllViews();
                                    LayoutInflater inflater4 = LayoutInflater.from(EmploymentDetailActivity.this);
                                    for (int indx = 0; indx < companyProfileTitle.size(); indx++) {
                                        View view = inflater4.inflate(R.layout.item_employment_detail, null, false);
                                        TextView tvTitle = view.findViewById(R.id.tv_title);
                                        TextView tvDesc = view.findViewById(R.id.tv_desc);
                                        tvTitle.setText(companyProfileTitle.get(indx));
                                        tvDesc.setText(companyProfileItems.get(indx));
                                        table_ll.addView(view);
                                    }
                                    break;
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                        }
                    });
                }else{
                    employ_detail_cl.setVisibility(View.GONE);
                }
                // Header name, share title and share text come from the position; bitmapUrl is the
                // picHj picture, which is also the banner's first image.
                mFactoryName.setText(employmentDetailInfo.getShowPosition().getFactoryName());
                title = employmentDetailInfo.getShowPosition().getFactoryName();
                context = employmentDetailInfo.getShowPosition().getIntroduction();
                bitmapUrl = employmentDetailInfo.getBackground().getPicHj();
                // Starts in the collapsed view; both text views hold the same introduction, and
                // shouqi switches between them.
                tvDetail.setVisibility(View.VISIBLE);
                tvDetail1.setVisibility(View.GONE);
                tvDetail.setText(employmentDetailInfo.getShowPosition().getIntroduction());
                tvDetail1.setText(employmentDetailInfo.getShowPosition().getIntroduction());
                mLocate.setText(employmentDetailInfo.getShowPosition().getFactoryAddress());
                // For example, nowPerson 12 and numPerson 30 show as "12/30人".
                people_number.setText(employmentDetailInfo.getShowPosition().getNowPerson() + "/" + employmentDetailInfo.getShowPosition().getNumPerson() + "人");
                people_money.setText("薪资:" + employmentDetailInfo.getShowPosition().getSalaryRange());
                // Two-decimal format; a distance of 3.456 shows as "3.46公里".
                mDistances.setText(String.format("%.2f公里", employmentDetailInfo.getShowPosition().getDistance()));
                // Same colour rule as the toggleFavorite callbacks: 0 gives detail_color1, any
                // other value gives colorPrimary.
                if (employmentDetailInfo.getIsCollect() == 0) {
                    mFavorite.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(EmploymentDetailActivity.this, R.color.detail_color1)));
                } else {
                    mFavorite.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(EmploymentDetailActivity.this, R.color.colorPrimary)));
                }

                // All four pictures are added only when picHj is non-null; the other three are
                // added even when they are null. A null picHj leaves the banner with no pages.
                List<String> urls = new ArrayList<>();
                if(employmentDetailInfo.getBackground().getPicHj() != null){
                    urls.add(employmentDetailInfo.getBackground().getPicHj());
                    urls.add(employmentDetailInfo.getBackground().getPicSh());
                    urls.add(employmentDetailInfo.getBackground().getPicSs());
                    urls.add(employmentDetailInfo.getBackground().getPicHd());
                }
                mBanner.setAdapter(new ImageAdapter(urls));
                tvType.setText(mEmploymentDetailInfo.getPositionList().get(0).getPositionName());
                // Builds the picker's names in getPositionList order, so the index the dialog
                // returns maps back to getPositionList().get(numTag) in onClick. A dialog is
                // opened only if none is showing, with initial selection 0.
                typeLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String[] positionItems1 = new String[mEmploymentDetailInfo.getPositionList().size()];
                        List<String> positionItems = new ArrayList<>();
                        for(int indx = 0;indx < mEmploymentDetailInfo.getPositionList().size();indx++){
                            positionItems.add(mEmploymentDetailInfo.getPositionList().get(indx).getPositionName());
                        }
                        positionItems.toArray(positionItems1);
                        if (selectEmployDialog == null) {
                            selectEmployDialog = new SelectEmployDialog(
                                    EmploymentDetailActivity.this, positionItems, 0);
                            selectEmployDialog.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));
                            selectEmployDialog.setOnClickSelectEmployListener(EmploymentDetailActivity.this);
                            // The back key closes the picker and clears the field so the next tap
                            // builds a new one; other keys return false and keep default handling.
                            selectEmployDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                public boolean onKey(DialogInterface dialog, int keyCode,
                                                     KeyEvent event) {
                                    if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回键事件
                                        selectEmployDialog.dismiss();
                                        selectEmployDialog = null;
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            });
                            selectEmployDialog.show();
                        }
                    }
                });
            }
        });

        mStartLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locGps();
            }
        });
        // The three share rows each open the endorsement dialog with different text; showDialog
        // derives the request's typeId from that text.
        shareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("你要代言此企业");
            }
        });
        shareLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("你要代言此视频");
            }
        });
        shareLl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("你要代言此爆款");
            }
        });
    }

    @BindView(R.id.shareLl)
    LinearLayout shareLl;
    @BindView(R.id.shareLl2)
    LinearLayout shareLl2;
    @BindView(R.id.shareLl3)
    LinearLayout shareLl3;

    /**
     * Guests get a notice and a toast. Otherwise a ShareDialog is built only when none exists. Its
     * OK button maps the text to a typeId, checked in this order: text containing "企业" gives 1,
     * "视频" gives 3, "爆款" gives 4, and anything else gives 0. Every type sends factoryId as
     * targetId; for example "你要代言此爆款" sends typeId "4".
     */
    private void showDialog(String res) {
        if (profile.getId() == SetUserHelper.GUEST_ID) {
            new AlertDialog.Builder(EmploymentDetailActivity.this)
                    .setMessage("您还未注册")
                    .setPositiveButton("确定", null)
                    .show();
            ToastUtil.show("游客不能代言!");
            return;
        }
        if(daiyanDialog == null){
            daiyanDialog = new ShareDialog(EmploymentDetailActivity.this);
            daiyanDialog.initDialog(res);
            daiyanDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            daiyanDialog.setOkBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //呼叫接口！
                    int num = 0;
                    if(res.contains("企业")){
                        num = 1;
                    }else if(res.contains("视频")){
                        num = 3;
                    }else if(res.contains("爆款")){
                        num = 4;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("targetId", String.valueOf(factoryId));
                    map.put("typeId", String.valueOf(num));
                    ServerHelper.getInstance().daiyanOne(map, new ActivityCallback<String>(EmploymentDetailActivity.this,
                            new TypeToken<ResponseWrapper<String>>(){}) {
                        @Override
                        public void onReceived(String s) {
                            ToastUtil.show("成功");
                        }
                    });
                    // The dialog closes as soon as the request is sent, without waiting for the
                    // reply; only a successful reply shows the "成功" toast.
                    daiyanDialog.dismiss();
                    daiyanDialog = null;
                }
            });
            // The cancel button, the extra button and the back key all close the dialog and null
            // the field, so the next share tap builds a fresh dialog with its own text.
            daiyanDialog.setCancelBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    daiyanDialog.dismiss();
                    daiyanDialog = null;
                }
            });
            daiyanDialog.setXXXBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    daiyanDialog.dismiss();
                    daiyanDialog = null;
                }
            });
            daiyanDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回键事件
                        daiyanDialog.dismiss();
                        daiyanDialog = null;
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            daiyanDialog.show();
        }
    }

    /**
     * bIsCollect true means the item is currently collected, so it calls deleteCollect; false
     * calls addCollect, which also sends memberId. Both send the factory id as typeId together
     * with the position favorite type code. On success the stored isCollect and the tint are
     * updated; on error the state is left as it was. Either way the button is re-enabled.
     */
    private void toggleFavorite(boolean bIsCollect) {
        String favoriteType = String.valueOf(FavoriteType.POSITION.code);
        if (bIsCollect) {
            Map<String, String> params = new HashMap<>();
            params.put("typeId", String.valueOf(mEmploymentDetailInfo.getShowPosition().getFactoryId()));
            params.put("type", favoriteType);
            ServerHelper.getInstance().deleteCollect(params, new ViewCallback<String>(mFavorite,
                    new TypeToken<ResponseWrapper<String>>() {
                    }) {
                @Override
                public void onReceived(String s) {
                    mEmploymentDetailInfo.setIsCollect(0);
                    mFavorite.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(EmploymentDetailActivity.this, R.color.detail_color1)));
                    ToastUtil.showShortToast(EmploymentDetailActivity.this, "删除收藏成功");
                    mFavorite.setEnabled(true);
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    ToastUtil.showShortToast(EmploymentDetailActivity.this, "删除收藏出错, " + msg);
                    mFavorite.setEnabled(true);
                }
            });
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("type", favoriteType);
            params.put("typeId", String.valueOf(mEmploymentDetailInfo.getShowPosition().getFactoryId()));
            params.put("memberId", String.valueOf(profile.getId()));
            ServerHelper.getInstance().addCollect(params, new ViewCallback<Object>(mFavorite,
                    new TypeToken<ResponseWrapper<Object>>() {
                    }) {
                @Override
                public void onReceived(Object object) {
                    mEmploymentDetailInfo.setIsCollect(1);
                    mFavorite.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(EmploymentDetailActivity.this, R.color.colorPrimary)));
                    ToastUtil.showShortToast(EmploymentDetailActivity.this, "收藏成功");
                    mFavorite.setEnabled(true);
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    ToastUtil.showShortToast(EmploymentDetailActivity.this, "添加收藏出错, " + msg);
                    mFavorite.setEnabled(true);
                }
            });
        }


    }

    /**
     * Guests are sent to login. Otherwise positionApply is called with the member id, and on
     * success ResumeActivity opens for the factory and position ids of the current ShowPosition,
     * which reflects any position switch.
     */
    @OnClick(R.id.btn_apply)
    void showUserResumeActivity() {
        if (profileDetail.getId() == SetUserHelper.GUEST_ID) {
            UiHelper.gotoLoginActivity(EmploymentDetailActivity.this);
            return;
        }
        Map<String, String> params = Collections.singletonMap("memberId", String.valueOf(profile.getId()));
        ServerHelper.getInstance().positionApply(params, new ActivityCallback<Object>(this,
                new TypeToken<ResponseWrapper<Object>>() {
                }) {
            @Override
            public void onReceived(Object object) {
                Intent intent = ResumeActivity.createIntent(EmploymentDetailActivity.this,
                        mEmploymentDetailInfo.getShowPosition().getFactoryId(), mEmploymentDetailInfo.getShowPosition().getPositionId());
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK reply to request code 0 closes this screen as well.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    /**
     * Toggles on the button's own text: "展开" shows the expanded view and switches the label to
     * "收起"; any other label collapses back and restores "展开".
     */
    @OnClick(R.id.shouqi_tv)
    void shouqi(){
        if(shouqi_tv.getText().toString().equals("展开")){
            tvDetail.setVisibility(View.GONE);
            tvDetail1.setVisibility(View.VISIBLE);
            shouqi_tv.setText("收起");
        }else{
            tvDetail.setVisibility(View.VISIBLE);
            tvDetail1.setVisibility(View.GONE);
            shouqi_tv.setText("展开");
        }
    }
    /**
     * Guests are sent to login. Otherwise the server returns a contact id that is used as both
     * userId and conversationId for ChatActivity, with the factory name as context; an empty reply
     * shows a toast and opens nothing.
     */
    @OnClick(R.id.img_contact_cs)
    void contactWithHuanXin() {
        if (profileDetail.getId() == SetUserHelper.GUEST_ID) {
            UiHelper.gotoLoginActivity(EmploymentDetailActivity.this);
            return;
        }
        ServerHelper.getInstance().getContactLeader(new ActivityCallback<String>(this,
                new TypeToken<ResponseWrapper<String>>() {}) {
            @Override
            public void onReceived(String s) {
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showShortToast(EmploymentDetailActivity.this, "没获取到联系人方式！");
                    return;
                }
                Intent intent = new Intent(EmploymentDetailActivity.this, ChatActivity.class);
                intent.putExtra("userId", s);
                intent.putExtra("positionText", mEmploymentDetailInfo.getShowPosition().getFactoryName());
                intent.putExtra("conversationId", s);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.img_close)
    void close() {
        finish();
    }

    /**
     * When GPS is off, shows a non-cancelable prompt: "设置" opens system location settings and "取消"
     * only toasts. When GPS is on, AuthUtil checks permissions; on success a loading popup is
     * shown and the app starts locating, and the result arrives later as a LocationInfo event. A
     * negative answer does nothing.
     */
    public void locGps() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager
                .isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        if (!gps) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")// 设置对话框标题
                    .setMessage("当前应用需要打开定位功能。请点击'设置'定位服务-打开定位功能。")// 设置显示的内容
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which){//添加取消
                            ToastUtil.show("不开启GPS,将无法使用导航定位功能!");
                        }
                    }).setPositiveButton("设置", new DialogInterface.OnClickListener() {// 添加确定按钮
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                }
            }).setCancelable(false).show();
            ToastUtil.show("请打开GPS");
        } else {
            AuthUtil.isLocationAndFileCanUse(EmploymentDetailActivity.this, new CallBack() {
                @Override
                public void doCallBack(boolean model) {
                    if (model) {
                        // Posting through runOnUiThread keeps the popup on the main thread
                        // whichever thread invokes doCallBack.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ProgressUtil.showLoadingPop(EmploymentDetailActivity.this);
                            }
                        });
                        DDApplication.getInstance().startLocation(true,false);
                    }
                }
            });
        }
    }
    /**
     * Second half of locGps: dismisses the loading popup and opens navigation from the
     * application's current location to the position's coordinates, passing those coordinates
     * through Util.nullToDouble.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LocationInfo info) {
        if (info != null) {
            ProgressUtil.dismissLoadingPop();
            AMapLocation aMapLocation = DDApplication.getInstance().getCurMapLocation();
            UiHelper.gotoGPSNavActivity(this, aMapLocation.getLatitude(), aMapLocation.getLongitude(), Util.nullToDouble(mEmploymentDetailInfo.getShowPosition().getLatitude()),
                    Util.nullToDouble(mEmploymentDetailInfo.getShowPosition().getLongitude()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DetailListEvent info) {
    }

    /**
     * Image loader for XPopup. Glide's size override of Integer.MIN_VALUE is its original-size
     * marker, so images load unscaled. getImageFile blocks on get() until the download finishes
     * and returns null on any exception.
     */
    public static class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, Object uri, ImageView imageView) {
            Glide.with(imageView).load(uri).apply(new RequestOptions().override(Integer.MIN_VALUE)).into(imageView);
        }

        @Override
        public File getImageFile(Context context, Object uri) {
            try {
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Banner adapter over picture URLs: each page is a full-size, center-cropped ImageView that
     * GlideUtils fills with the page's URL.
     */
    private class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
        public ImageAdapter(List<String> mDatas) {
            super(mDatas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, String data, int position, int size) {
            GlideUtils.loadImageForImageView(holder.imageView, data, true);
        }

        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(ImageView imageView) {
                super(imageView);
                this.imageView = imageView;
            }
        }
    }

    /**
     * Pager adapter whose page count comes from the fragment list and whose tab titles come from
     * the title list, by position.
     */
    class MyRecordFragmentAp extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private List<String> titles;

        public MyRecordFragmentAp(FragmentManager fm, List<String> titles, ArrayList mFragments) {
            super(fm);
            this.titles = titles;
            this.mFragments = mFragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
    /**
     * Static, so the throttle is shared across instances. The first tap always passes because the
     * field starts at 0. With taps at 0 s, 3 s and 6 s, the first opens the share sheet, the
     * second only toasts, and the third opens it again, since rejected taps do not move the timer.
     */
    private static long lastClickTime;
    @OnClick(R.id.im_fenxiang)
    void imFenxiang(){
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) > 5 * 1000) {
            lastClickTime = currentTime;
            // Share arguments: type "qy", the factory name and introduction, the background
            // picture URL under the "bytes" key, and the factory id.
            ShareDialogFragment fragment = new ShareDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "qy");
            bundle.putString("title", title);
            bundle.putString("context", context);
            bundle.putString("bytes", bitmapUrl);
            bundle.putInt("id", factoryId);
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "Share To");
        } else {//双击事件
            ToastUtil.show("点太快了~请稍等一下");
        }
    }

    /**
     * Same endorsement dialog as the third share row; its text maps to typeId 4.
     */
    @OnClick(R.id.baokuan_add)
    void baokuanAdd() {
        showDialog("你要代言此爆款");
    }

    /**
     * Pauses and resumes the player with the activity; onDestroy releases every GSY player
     * instance.
     */
    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }
    /**
     * Picker callback: the dialog is closed and cleared first, and a value of "999" then returns
     * without changes. Otherwise it fetches the position at index numTag and, on reply, swaps it
     * into the stored record, refills the five item lists in the same order as onReceived, redraws
     * the current tab, and updates the head count and salary. Titles, factory name, address,
     * distance and introduction are left unchanged.
     */
    @Override
    public void
    onClick(int numTag, String numvalue) {
            selectEmployDialog.dismiss();
            selectEmployDialog = null;
            if(numvalue.equals("999")){
                return;
            }
            tvType.setText(numvalue);
            Map<String, String> map = new HashMap<>();
            map.put("factoryId", String.valueOf(factoryId));
            map.put("positionId", String.valueOf(mEmploymentDetailInfo.getPositionList().get(numTag).getPositionId()));
            map.put("latitude", String.valueOf(latitude));
            map.put("longitude", String.valueOf(longitude));
            ServerHelper.getInstance().getChangePosition(map, new ViewCallback<ShowPosition>(typeLl,
                    new TypeToken<ResponseWrapper<ShowPosition>>(){}) {
                @Override
                public void onReceived(ShowPosition showPosition) {
                    // Replacing the ShowPosition means apply, chat, favorite and navigation all
                    // use the newly picked position from now on.
                    mEmploymentDetailInfo.setShowPosition(showPosition);
                    // Lists are cleared before refilling so each keeps the exact length its title
                    // list expects.
                    salaryItems.clear();
                    foodItems.clear();
                    positionItems.clear();
                    workExpItems.clear();
                    companyProfileItems.clear();

                    salaryItems.add(showPosition.getSalaryDescribe());
                    salaryItems.add(showPosition.getPayoff());
                    salaryItems.add(showPosition.getInsurance());
                    salaryItems.add(showPosition.getContract());

                    foodItems.add(showPosition.getFood());
                    foodItems.add(showPosition.getDormitory());
                    foodItems.add(showPosition.getOtherCharge());

                    positionItems.add(showPosition.getRequirements());
                    positionItems.add(showPosition.getInterview());
                    positionItems.add(showPosition.getExaminationFees());
                    positionItems.add(showPosition.getCondition());

                    workExpItems.add(showPosition.getDuties());
                    workExpItems.add(showPosition.getEnvironment());
                    workExpItems.add(showPosition.getManHourExplain());
                    workExpItems.add(showPosition.getWorkType());

                    companyProfileItems.add(showPosition.getStatement());

                 // Redraws only the tab that is currently selected; other tabs pick up the new
                 // items when they are next selected.
                 switch (mTabLayout.getSelectedTabPosition()) {
                    case 0:
                        table_ll.removeAllViews();
                        LayoutInflater inflater = LayoutInflater.from(EmploymentDetailActivity.this);
                        for (int indx = 0; indx < salaryTitle.size(); indx++) {
                            View view = inflater.inflate(R.layout.item_employment_detail, null, false);
                            TextView tvTitle = view.findViewById(R.id.tv_title);
                            TextView tvDesc = view.findViewById(R.id.tv_desc);
                            tvTitle.setText(salaryTitle.get(indx));
                            tvDesc.setText(salaryItems.get(indx));
                            table_ll.addView(view);
                        }
                        break;
                    case 1:
                        table_ll.removeAllViews();
                        LayoutInflater inflater1 = LayoutInflater.from(EmploymentDetailActivity.this);
                        for (int indx = 0; indx < foodTitle.size(); indx++) {
                            View view = inflater1.inflate(R.layout.item_employment_detail, null, false);
                            TextView tvTitle = view.findViewById(R.id.tv_title);
                            TextView tvDesc = view.findViewById(R.id.tv_desc);
                            tvTitle.setText(foodTitle.get(indx));
                            tvDesc.setText(foodItems.get(indx));
                            table_ll.addView(view);
                        }
                        break;
                    case 2:
                        table_ll.removeAllViews();
                        LayoutInflater inflater2 = LayoutInflater.from(EmploymentDetailActivity.this);
                        for (int indx = 0; indx < positionTitle.size(); indx++) {
                            View view = inflater2.inflate(R.layout.item_employment_detail, null, false);
                            TextView tvTitle = view.findViewById(R.id.tv_title);
                            TextView tvDesc = view.findViewById(R.id.tv_desc);
                            tvTitle.setText(positionTitle.get(indx));
                            tvDesc.setText(positionItems.get(indx));
                            table_ll.addView(view);
                        }
                        break;
                    case 3:
                        table_ll.removeAllViews();
                        LayoutInflater inflater3 = LayoutInflater.from(EmploymentDetailActivity.this);
                        for (int indx = 0; indx < workExpTitle.size(); indx++) {
                            View view = inflater3.inflate(R.layout.item_employment_detail, null, false);
                            TextView tvTitle = view.findViewById(R.id.tv_title);
                            TextView tvDesc = view.findViewById(R.id.tv_desc);
                            tvTitle.setText(workExpTitle.get(indx));
                            tvDesc.setText(workExpItems.get(indx));
                            table_ll.addView(view);
                        }
                        break;
                    case 4:
                        table_ll.removeAllViews();
                        LayoutInflater inflater4 = LayoutInflater.from(EmploymentDetailActivity.this);
                        for (int indx = 0; indx < companyProfileTitle.size(); indx++) {
                            View view = inflater4.inflate(R.layout.item_employment_detail, null, false);
                            TextView tvTitle = view.findViewById(R.id.tv_title);
                            TextView tvDesc = view.findViewById(R.id.tv_desc);
                            tvTitle.setText(companyProfileTitle.get(indx));
                            tvDesc.setText(companyProfileItems.get(indx));
                            table_ll.addView(view);
                        }
                        break;
                }
                    people_number.setText(showPosition.getNowPerson() + "/" + showPosition.getNumPerson() + "人");
                    people_money.setText("薪资:" + showPosition.getSalaryRange());
                }
            });
    }
}
