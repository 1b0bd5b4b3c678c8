/*
 * Displays one place's detail record, fetched by id, with a four-picture banner, name,
 * description, address, distance, a two-column company grid, sale images and a video strip, plus
 * favorite, endorsement, share and GPS navigation actions. onCreate reads the id and coordinates
 * from the intent and asks the presenter for the record. The presenter answers through
 * setCountryDetail, which stores the response in countryInfo and fills every view. Favorite,
 * endorsement and navigation requests go back through the presenter and return through the
 * contract callbacks below. Most click handlers read countryInfo, which stays null until
 * setCountryDetail has run.
 */
package com.hl.ddandroid.ue.ui.country;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.employment.model.FavoriteType;
import com.hl.ddandroid.network.response.data.CountryDetailDataResp;
import com.hl.ddandroid.network.response.entity.CompanyListInfo;
import com.hl.ddandroid.network.response.entity.SalelistInfo;
import com.hl.ddandroid.network.response.entity.VideoInfo;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.ui.ShareDialogFragment;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.ICountryDetailContract;
import com.hl.ddandroid.ue.dialog.ShareDialog;
import com.hl.ddandroid.ue.presenter.CountryDetailPresenter;
import com.hl.ddandroid.util.AuthUtil;
import com.hl.ddandroid.util.CallBack;
import com.hl.ddandroid.util.ProgressUtil;
import com.hl.ddandroid.util.Util;
import com.hl.ddandroid.util.SetUserHelper;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.gujun.android.taggroup.TagGroup;

/**
 * Acts as the contract's view. The injected presenter does the requests, and this class renders
 * the results, handles clicks and owns the video player's lifecycle.
 */
public class CountryDetailActivity extends BaseIIActivity<CountryDetailPresenter> implements ICountryDetailContract {

    /**
     * Banner auto-scroll interval in milliseconds, also used as the share-button throttle window.
     */
    public static final int DELAY = 5000;

    /**
     * Whole detail response. It is null until the presenter delivers it; the favorite handler
     * guards against that, and the company click handlers index its company list.
     */
    private CountryDetailDataResp countryInfo;

    @BindView(R.id.pagingLeft)
    PagingRecyclerView<CompanyListInfo> mRecyclerView;
    private BaseQuickAdapter<CompanyListInfo, BaseViewHolder> mAdapter;

    //视频播放
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.acty_ll)
    LinearLayout acty_ll;
    /**
     * Released in onDestroy only when non-null; nothing in this class assigns it.
     */
    private OrientationUtils orientationUtils;
    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.img_shoucang)
    ImageView mFavorite;

    @BindView(R.id.bk_rv)
    RecyclerView bk_rv;
    @BindView(R.id.shareLl)
    LinearLayout shareLl;
    @BindView(R.id.shareLl2)
    LinearLayout shareLl2;
    @BindView(R.id.shareLl3)
    LinearLayout shareLl3;

    @BindView(R.id.im_fenxiang)
    ImageView im_fenxiang;
    /**
     * Id taken from the intent. It is used for the detail request, for every endorsement except
     * company ones, and for sharing.
     */
    private int countryId;
    /**
     * Holds the endorsement dialog while it is on screen and is reset to null on every way of
     * closing it. showDialog does nothing while it is non-null.
     */
    private ShareDialog daiyanDialog = null;
    @BindView(R.id.tv_map)
    TextView tv_map;
    @BindView(R.id.tv_factory)
    TextView tv_factory;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_detail1)
    TextView tv_detail1;
    @BindView(R.id.shouqi_tv)
    TextView shouqi_tv;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.banner_sel1)
    LinearLayout bannerLl1;
    @BindView(R.id.banner_tv1)
    TextView bannerTv1;
    @BindView(R.id.banner_sel2)
    LinearLayout bannerLl2;
    @BindView(R.id.banner_tv2)
    TextView bannerTv2;
    @BindView(R.id.banner_sel3)
    LinearLayout bannerLl3;
    @BindView(R.id.banner_tv3)
    TextView bannerTv3;
    @BindView(R.id.banner_sel4)
    LinearLayout bannerLl4;
    @BindView(R.id.banner_tv4)
    TextView bannerTv4;
    /**
     * Caller-supplied coordinates, sent with the detail request and passed on to the company
     * detail screen.
     */
    private double latitude;
    private double longitude;
    @BindView(R.id.img_mysale1)
    ImageView img_mysale1;
    @BindView(R.id.img_mysale2)
    ImageView img_mysale2;
    @BindView(R.id.img_mysale3)
    ImageView img_mysale3;
    @BindView(R.id.start_loc)
    ImageView start_loc;


    /**
     * Adapter for the horizontal sale-image strip. It is created only when the response has at
     * least one sale item.
     */
    private BaseQuickAdapter<SalelistInfo, BaseViewHolder> baseQuickAdapter;
    /**
     * Read once when the activity is constructed. Its id is compared with the guest id to block
     * favorites, sale links and endorsements for guests.
     */
    ProfileDetail profile = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);

    @Override
    public void setCountryDetail(CountryDetailDataResp countrys) {
        this.countryInfo = countrys;

        // isCollect 0 means not collected and gets the neutral tint. Any other value gets the
        // primary color, and the favorite click handler follows the same 0 / non-zero split.
        if (countryInfo.getIsCollect() == 0) {
            mFavorite.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.detail_color1)));
        } else {
            mFavorite.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorPrimary)));
        }

        mRecyclerView.refreshData(this.countryInfo.getCompanyList());

        // Every call to this method adds another page listener to the banner.
        mBanner.setLoopTime(DELAY);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bannerLl1.setBackgroundResource(R.drawable.bg_banner_grey);
                bannerLl2.setBackgroundResource(R.drawable.bg_banner_grey);
                bannerLl3.setBackgroundResource(R.drawable.bg_banner_grey);
                bannerLl4.setBackgroundResource(R.drawable.bg_banner_grey);
                switch (position) {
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
        // Banner pages come in a fixed order (Ft, Rq, Jd, Tc) so page index n lines up with
        // indicator n+1. A null picture is still added, which keeps the count at four.
        List<String> list = new ArrayList<>();
        list.add(this.countryInfo.getCountryInfo().getPicFt());
        list.add(this.countryInfo.getCountryInfo().getPicRq());
        list.add(this.countryInfo.getCountryInfo().getPicJd());
        list.add(this.countryInfo.getCountryInfo().getPicTc());
        mBanner.setAdapter(new ImageAdapter(list));
        tv_factory.setText(this.countryInfo.getCountryInfo().getContryName());
        // Starts in the state where tv_detail is shown. shouqi() swaps between the two views,
        // which both hold the same description.
        tv_detail.setVisibility(View.VISIBLE);
        tv_detail1.setVisibility(View.GONE);
        tv_detail.setText(this.countryInfo.getCountryInfo().getDescription());
        tv_detail1.setText(this.countryInfo.getCountryInfo().getDescription());
        tv_address.setText(this.countryInfo.getCountryInfo().getContryAddress());
        // Formats the distance with two decimals and the kilometre suffix, e.g. 3.456 becomes
        // "3.46公里".
        tv_distance.setText(String.format("%.2f公里", this.countryInfo.getCountryInfo().getDistance()));
        if (countrys.getMySale() != null && !countrys.getMySale().isEmpty()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            bk_rv.setLayoutManager(layoutManager);
            baseQuickAdapter = new BaseQuickAdapter<SalelistInfo, BaseViewHolder>(R.layout.item_baokuan_img_list) {
                @Override
                protected void convert(BaseViewHolder helper, SalelistInfo baokuan) {
                    ImageView imageView = helper.getView(R.id.img_list);
                    GlideUtils.loadImageForImageView(imageView, baokuan.getShowUrl());
                }
            };
            baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Guests can see the sale images, but tapping one does nothing.
                    if (profile.getId() == SetUserHelper.GUEST_ID) {
                        return;
                    }
                    // Uses the item's own link when it is non-null and non-empty. Otherwise it
                    // falls back to a fixed address.
                    if (baseQuickAdapter.getItem(position).getXeUrl() != null && !baseQuickAdapter.getItem(position).getXeUrl().equals("")) {
                        UiHelper.gotoBaokuanXE(mContext, baseQuickAdapter.getItem(position).getXeUrl());
                    } else {
                        UiHelper.gotoBaokuanXE(mContext, "https://shop.example/mp_more/item?share_user_id=u_example&entry=2&entry_type=2001");
                    }
                }
            });
            bk_rv.setAdapter(baseQuickAdapter);
            baseQuickAdapter.setList(countryInfo.getMySale());
        }
        // Adds one thumbnail per video and then a trailing "add" tile. Nothing is added when the
        // list is null or empty, so get(0) below only runs when a first element exists.
        if (countrys.getVideoList() != null && !countrys.getVideoList().isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(getBaseContext());
            View linearLayout;
            for (VideoInfo videoInfo : this.countryInfo.getVideoList()) {
                // No parent is passed, so the item's root layout params are not applied from the
                // XML. addView then gives it the container's defaults.
                linearLayout = inflater.inflate(R.layout.list_play_item, null, false);
                ImageView arrow_icon = linearLayout.findViewById(R.id.arrow_icon);
                GlideUtils.loadImageForImageView(arrow_icon, videoInfo.getPicUrl());
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initPlay(videoInfo);
                        videoPlayer.startPlayLogic();
                    }
                });
                acty_ll.addView(linearLayout);
            }
            initPlay(this.countryInfo.getVideoList().get(0));
            linearLayout = inflater.inflate(R.layout.list_play_item, null, false);
            ImageView arrow_icon = linearLayout.findViewById(R.id.arrow_icon);
            arrow_icon.setImageResource(R.drawable.add_viode_icon);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The trailing tile opens the same video endorsement as shareLl2, always for
                    // countryId.
                    showDialog("你要代言此视频", countryId);
                }
            });
            acty_ll.addView(linearLayout);


        }

        // Caches the name, description and first picture as the share payload. Until this runs,
        // imFenxiang sends the empty defaults declared below.
        title = this.countryInfo.getCountryInfo().getContryName();
        context = this.countryInfo.getCountryInfo().getDescription();
        // A null or empty first picture becomes "", so the share argument is never null once data
        // has loaded.
        if (this.countryInfo.getCountryInfo().getPicFt() == null || this.countryInfo.getCountryInfo().getPicFt().equals("")) {
            bitmapUrl = "";
        } else {
            bitmapUrl = this.countryInfo.getCountryInfo().getPicFt();
        }

    }

    /**
     * These three fields are filled by setCountryDetail and read by imFenxiang.
     */
    private String title = "";
    private String context = "";
    private String bitmapUrl = "";

    @Override
    protected boolean setUI() {
        return false;
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before the bound views are used below, and the click targets and
        // adapters all depend on those views.
        setContentView(R.layout.activity_country_detail);

        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }

        // These three views route through onClickEffective, which sends each one to locGps.
        Util.setOnClickListener(tv_map, this);
        Util.setOnClickListener(start_loc, this);
        Util.setOnClickListener(tv_distance, this);


        // getExtras() must be non-null. A missing "latitude" or "longitude" key reads as 0.0, and
        // a missing "countryId" reads as 0.
        countryId = getIntent().getExtras().getInt("countryId");
        latitude = getIntent().getExtras().getDouble("latitude");
        longitude = getIntent().getExtras().getDouble("longitude");
        // The detail request is sent before the grid's layout manager and adapter are set up
        // below.
        mPresenter.getCountryDetail(countryId, latitude, longitude);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        // Gives every card a 14dp top margin and splits the side margins by column, so the outer
        // edges and the gap between the columns match. With 14dp = 28px, the left column gets left
        // 28 and right 14, the right column gets left 14 and right 28, and the gap is 28px.
        final int divider = SmartUtil.dp2px(14);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                outRect.top = divider;
                if (spanIndex == 0) {
                    outRect.left = divider;
                    outRect.right = divider / 2;
                } else {
                    outRect.right = divider;
                    outRect.left = divider / 2;
                }
            }
        });

        // Binds one company card per row: name, salary range, applicant count, distance, address,
        // label tags and the first picture.
        mAdapter = new BaseQuickAdapter<CompanyListInfo, BaseViewHolder>(R.layout.item_company_daiyan_list) {
            @Override
            protected void convert(BaseViewHolder helper, CompanyListInfo item) {
                helper.setText(R.id.tv_company, item.getName())
                        .setText(R.id.tv_salary, String.format("%s", item.getSalaryRange()))
                        .setText(R.id.tv_people, String.format("已有%s人报名", item.getPersonCount()))
                        .setText(R.id.tv_distance, String.format("距离%.2f公里", item.getDistance()))
                        .setText(R.id.tv_address, item.getAddress());

                TagGroup tags = helper.getView(R.id.tag_labels);
                tags.setTags(item.getLabels());
                GlideUtils.loadCountryFirstImageForFactory((ImageView) helper.getView(R.id.iv_image), item.getPicHj());
            }
        };
        // Only these two child views raise child-click events, and the handler below tells them
        // apart by id.
        mAdapter.addChildClickViewIds(R.id.btn_apply, R.id.shareLl);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position indexes countryInfo's company list directly. This assumes the grid rows
                // follow that same list, which is the one handed to refreshData.
                if (view.getId() == R.id.btn_apply) {
                    UiHelper.gotoEmploymentDetailActivity(mContext, countryInfo.getCompanyList().get(position).getId(), latitude, longitude);
                } else if (view.getId() == R.id.shareLl) {
                    // Company endorsements pass the company's own id. showDialog uses it because
                    // the message contains "企业".
                    showDialog("你要代言此企业", countryInfo.getCompanyList().get(position).getId());
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UiHelper.gotoEmploymentDetailActivity(mContext, countryInfo.getCompanyList().get(position).getId(), latitude, longitude);
            }
        });
        mRecyclerView.setQuickAdapter(mAdapter);
        // The whole company list comes in the detail response, so load-more is switched off. The
        // empty paging callbacks below fire no requests.
        mRecyclerView.getRefreshLayout().setEnableLoadMore(false);

        mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            @Override
            public void onRefreshStarted(int page, int size) {

            }

            @Override
            public void onLoadMoreStarted(int page, int size) {
            }
        });

        mFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored for guests and before the detail has loaded.
                if (profile.getId() == SetUserHelper.GUEST_ID || countryInfo == null) {
                    return;
                }
                // When not collected (0) it adds; otherwise it deletes.
                if (countryInfo.getIsCollect() == 0) {
                    toggleFavorite(false);
                } else {
                    toggleFavorite(true);
                }
                // The button stays disabled until one of the four collect callbacks re-enables it,
                // so repeated taps can't send overlapping requests.
                mFavorite.setEnabled(false);
            }
        });
        shareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog("你要代言此乡村", countryId);
            }
        });
        shareLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog("你要代言此视频", countryId);
            }
        });
        shareLl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog("你要代言此爆款", countryId);
            }
        });
    }


    /**
     * isDel picks delete or add. The favorite type code is turned into a string and then parsed
     * back to an Integer for the presenter.
     */
    private void toggleFavorite(boolean isDel) {
        String type = String.valueOf(FavoriteType.COUNTRY.code);

        if (isDel) {
            Map<String, String> params = new HashMap<>();
            params.put("typeId", String.valueOf(countryInfo.getCountryInfo().getId()));
            params.put("type", type);
            mPresenter.delCollect(Integer.valueOf(type), countryInfo.getCountryInfo().getId());
        } else {
            mPresenter.addCollect(Integer.valueOf(type), countryInfo.getCountryInfo().getId(), profile.getId());
        }
    }

    /**
     * Records the new state locally so the next tap takes the delete branch, and applies the
     * collected tint.
     */
    @Override
    public void addCollectSuccess() {
        countryInfo.setIsCollect(1);
        mFavorite.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
        ToastUtil.showShortToast(this, "收藏成功");
        mFavorite.setEnabled(true);
    }

    /**
     * The failure callbacks leave isCollect and the tint as they were and only re-enable the
     * button.
     */
    @Override
    public void addCollectFail() {
        ToastUtil.showShortToast(this, "添加收藏出错");
        mFavorite.setEnabled(true);
    }

    @Override
    public void delCollectSuccess() {
        // Resets to 0 so the next tap adds again, and restores the neutral tint.
        countryInfo.setIsCollect(0);
        mFavorite.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.detail_color1)));
        ToastUtil.showShortToast(this, "删除收藏成功");
        mFavorite.setEnabled(true);
    }

    @Override
    public void delCollectFail() {
        ToastUtil.showShortToast(this, "删除收藏出错");
        mFavorite.setEnabled(true);
    }


    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.tv_map:
            case R.id.tv_distance:
            case R.id.start_loc:
                locGps();
                break;
            default:
                break;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent.builder().appComponent(appComponent).build().inject(this);
    }

    /**
     * Points the shared player at the video's URL with caching enabled and an empty title. It
     * builds a fresh cover view that shows a local placeholder until the thumbnail loads over it.
     */
    private void initPlay(VideoInfo videoInfo) {

        String source1 = videoInfo.getVideoUrl();


        videoPlayer.setUp(source1, true, "");


        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.xxx1);
        GlideUtils.loadImageForImageView(imageView, videoInfo.getPicUrl());
//设置封面
        videoPlayer.setThumbImageView(imageView);
//显示title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
//设置触摸显示控制ui的消失
        videoPlayer.setIsTouchWiget(true);

    }

    /**
     * GPS is checked first. When it is off, the user is sent toward system settings and no
     * location is requested. When it is on, permissions are checked and a location fix is started;
     * gotoNavi finishes the flow.
     */
    public void locGps() {
        LocationManager locationManager = (LocationManager) getSystemService("location");
        boolean isgps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);//GPS定位是否开启

        if (!isgps) {
            // The dialog can't be dismissed by back or outside taps, so the user has to pick
            // cancel or settings.
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("当前应用需要打开定位功能。请点击'设置'定位服务-打开定位功能。")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ToastUtil.show("不开启GPS,将无法使用导航定位功能!");
                        }
                    })

                    // 打开系统设置中的定位开关, 进入打开定位的界面
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Request code 0; this class does not override onActivityResult, so
                            // nothing is handled on return.
                            startActivityForResult(intent, 0); // 设置完成后返回到原来的界面
                        }
                    })
                    .setCancelable(false)
                    .show();
            // Shown right away together with the dialog, not after the user picks a button.
            ToastUtil.show("请打开GPS");


        } else {
            AuthUtil.isLocationAndFileCanUse(CountryDetailActivity.this, new CallBack() {
                @Override
                public void doCallBack(boolean isGo) {
                    if (isGo) {
                        // The loading popup is posted to the UI thread because the permission
                        // callback may arrive on another thread. gotoNavi dismisses it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ProgressUtil.showLoadingPop(mContext);
                            }
                        });
                        DDApplication.getInstance().startLocation(true, false);
                    }
                }
            });

        }
    }

    @Override
    public void gotoNavi() {
        ProgressUtil.dismissLoadingPop();
        AMapLocation location = DDApplication.getInstance().getCurMapLocation();
        UiHelper.gotoGPSNavActivity(this, location.getLatitude(), location.getLongitude(), Util.nullToDouble(countryInfo.getCountryInfo().getLatitude()), Util.nullToDouble(countryInfo.getCountryInfo().getLongitude()));
    }

    /**
     * Image loader for the XPopup image viewer that loads images at full size.
     */
    public static class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            //必须指定Target.SIZE_ORIGINAL，否则无法拿到原图
            Glide.with(imageView).load(uri).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            File file = null;
            try {
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }
    }

    /**
     * Banner adapter over the four picture URLs, with one full-size centre-cropped ImageView per
     * page.
     */
    private class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
        //构造方法中传入数据
        public ImageAdapter(List<String> mDatas) {
            super(mDatas);

        }

        //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            //注意，必须设置为match_parent，这个是viewpager2强制要求的
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, String data, int position, int size) {
            // Loads each page's URL into its ImageView, with the helper's extra flag set to true.
            GlideUtils.loadImageForImageView(holder.imageView, data, true);
        }


        /**
         * Keeps a typed reference to the page's ImageView so onBindView does not have to look it
         * up again.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(@NonNull ImageView view) {
                super(view);
                this.imageView = view;
            }
        }

    }


    @OnClick(R.id.back)
    void close() {
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused and resumed together with the activity so playback doesn't go on in
        // the background.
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
        // Releases every player the video manager holds, not just this screen's, once the activity
        // is gone.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    /**
     * Guests get a notice and a toast instead of the dialog. While a dialog is showing, new calls
     * are ignored, including ones with different content or id. Each way of closing it nulls the
     * field so the next call builds a fresh dialog.
     */
    private void showDialog(String content, int id) {

        if (profile.getId() == SetUserHelper.GUEST_ID) {
            new AlertDialog.Builder(mContext)
                    .setMessage("您还未注册")
                    .setPositiveButton("确定", null)
                    .show();
            ToastUtil.show("游客不能代言!");
            return;
        }
        if (daiyanDialog == null) {
            daiyanDialog = new ShareDialog(mContext);
            daiyanDialog.initDialog(content);
            daiyanDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            daiyanDialog.setOkBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The endorsement type comes from keywords in the message: "乡村"→2, "视频"→5,
                    // "爆款"→6, "企业"→1, and anything else stays 0. For example, "你要代言此爆款" gives 6
                    // and sends countryId.
                    int type = 0;
                    if (content.contains("乡村")) {
                        type = 2;
                    } else if (content.contains("视频")) {
                        type = 5;
                    } else if (content.contains("爆款")) {
                        type = 6;
                    } else if (content.contains("企业")) {
                        type = 1;
                    }
                    // Only company endorsements (type 1) use the id passed in. Every other type
                    // uses countryId, whatever id the caller gave.
                    if (type == 1) {
                        mPresenter.daiyanOne(id, type);
                    } else {
                        mPresenter.daiyanOne(countryId, type);
                    }
                    daiyanDialog.dismiss();
                    daiyanDialog = null;
                }
            });
            daiyanDialog.setCancelBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //取消
                    daiyanDialog.dismiss();
                    daiyanDialog = null;
                }
            });
            daiyanDialog.setXXXBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    daiyanDialog.dismiss();
                    daiyanDialog = null;
                }
            });
            // Back is consumed here so it closes the dialog and clears the field together. Other
            // keys get the default handling.
            daiyanDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        daiyanDialog.dismiss();
                        daiyanDialog = null;
                        return true;
                    }
                    return false;
                }
            });
            daiyanDialog.show();
        }
    }

    @OnClick(R.id.baokuan_add)
    void baokuanAdd() {
        showDialog("你要代言此爆款", countryId);
    }


    @OnClick(R.id.shouqi_tv)
    void shouqi() {
        // The label text itself holds the state. "展开" switches to tv_detail1 and changes the label
        // to "收起", and any other label switches back.
        if (shouqi_tv.getText().toString().equals("展开")) {
            tv_detail.setVisibility(View.GONE);
            tv_detail1.setVisibility(View.VISIBLE);
            shouqi_tv.setText("收起");
        } else {
            tv_detail.setVisibility(View.VISIBLE);
            tv_detail1.setVisibility(View.GONE);
            shouqi_tv.setText("展开");

        }
    }

    /**
     * Static, so the throttle is shared by every instance of this activity. It starts at 0, so the
     * first tap always passes.
     */
    private static long lastClickTime;
    @OnClick(R.id.im_fenxiang)
    void imFenxiang() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;// 与上次点击时间差
        // Allows one share dialog per 5000 ms. A tap at t opens it, a tap at t+3000 only shows a
        // toast, and a tap at t+6000 opens it again and resets the window.
        if (timeD > 5000) {
            lastClickTime = time;
            ShareDialogFragment dialogFragment = new ShareDialogFragment();
            Bundle args = new Bundle();
            args.putString("type", "xc");
            args.putString("title", title);
            args.putString("context", context);
            // The "bytes" argument carries the first picture's URL string, or "" when there is
            // none.
            args.putString("bytes", bitmapUrl);

            args.putInt("id", countryId);
            dialogFragment.setArguments(args);
            dialogFragment.show(getSupportFragmentManager(), "Share To");
        } else {
            ToastUtil.show("点太快了~请稍等一下");
        }

    }


}
