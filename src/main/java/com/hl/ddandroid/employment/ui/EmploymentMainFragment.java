/*
 * Home screen with two paged, two-column grids: job positions on the left and country (village)
 * entries on the right, switched by the enterprise and rural tabs. A pull-to-refresh on either
 * grid runs one location lookup. The lookup writes coordinates and a district code into two
 * parameter maps, then reloads both lists. The left list comes from ServerHelper.updateLocation
 * together with banner ads, notices, role and earnings; the right list comes from the presenter's
 * indexCountry, which answers through setCountryData. Load-more reuses the same maps with new page
 * and limit values. onResume redraws the profile header from stored preferences and syncs the chat
 * contact list on a background thread.
 */
package com.hl.ddandroid.employment.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.LoginActivity;
import com.hl.ddandroid.common.QrScannerActivity;
import com.hl.ddandroid.common.model.IndexInfo;
import com.hl.ddandroid.common.model.Role;
import com.hl.ddandroid.common.model.SubscribeEvent;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.JsonCallback;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.runtimepermissions.PermissionsManager;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.LocationHelper;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.easeimm.common.livedatas.LiveDataBus;
import com.hl.ddandroid.easeimui.model.EaseEvent;
import com.hl.ddandroid.network.EventBusManager;
import com.hl.ddandroid.network.event.SendRoleNameEvent;
import com.hl.ddandroid.network.response.data.EmUser;
import com.hl.ddandroid.network.response.data.IndexCountryDataResp;
import com.hl.ddandroid.network.response.data.UserSearchDataResp;
import com.hl.ddandroid.network.response.entity.CompanyListInfo;
import com.hl.ddandroid.network.response.entity.CountryListInfo;
import com.hl.ddandroid.network.response.entity.EmContactUserList;
import com.hl.ddandroid.network.response.entity.ServerUserInfo;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.ui.MyProfitActivity;
import com.hl.ddandroid.profile.ui.ResumeActivity;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.base.BaseIIFragment;
import com.hl.ddandroid.ue.contract.IEmploymentMainContract;
import com.hl.ddandroid.ue.dialog.ShareDialog;
import com.hl.ddandroid.ue.presenter.EmploymentMainPresenter;
import com.hl.ddandroid.ue.ui.view.CustomEditText;
import com.hl.ddandroid.util.AuthUtil;
import com.hl.ddandroid.util.CallBack;
import com.hl.ddandroid.util.SetUserHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.gujun.android.taggroup.TagGroup;

import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment backed by an injected EmploymentMainPresenter. It takes the presenter's results through
 * the IEmploymentMainContract callbacks near the end of the class, and header actions send guest
 * users to login instead.
 */
public class EmploymentMainFragment extends BaseIIFragment<EmploymentMainPresenter> implements IEmploymentMainContract, SubscribeEvent<Role> {
    private final static String TAG = EmploymentMainFragment.class.getSimpleName();
    @BindView(R.id.rv_pagingLeft)
    PagingRecyclerView<CompanyListInfo> mRecyclerViewLeft;
    @BindView(R.id.rv_pagingRight)
    PagingRecyclerView<CountryListInfo> mRecyclerViewRight;
    @BindView(R.id.iv_avatar)
    ImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_role)
    TextView mRoleTxt;
    @BindView(R.id.tv_earn)
    TextView mEarnTxt;
    @BindView(R.id.iv_scan)
    ImageView mScanView;
    @BindView(R.id.layout_profile)
    RelativeLayout layout_profile;
    @BindView(R.id.youke_rl)
    RelativeLayout youke_rl;
    /**
     * Found in onViewCreated. Its adapter is created lazily on the first index response in
     * refreshAdsAndPos.
     */
    Banner mBanner;
    /**
     * Shows the located city name, or a fixed fallback city when location fails. Tapping it opens
     * city selection.
     */
    private TextView mCitySpinner;
    private BaseQuickAdapter<CountryListInfo, BaseViewHolder> mAdapterCountry;
    private BaseQuickAdapter<CompanyListInfo, BaseViewHolder> mAdapter;
    private LinearLayout Ll1;
    private LinearLayout Ll2;
    private LinearLayout Ll3;
    private LinearLayout Ll4;
    private LinearLayout Ll5;
    @BindView(R.id.search_iv)
    ImageView search_iv;
    @BindView(R.id.tv_search)
    CustomEditText tv_search;
    private TextView enterprise;
    private TextView rural;
    /**
     * Written by the background thread in onResume. When the server call throws, it keeps whatever
     * value it held before.
     */
    private List<String> emUserName;
    /**
     * Request parameters for the left list and the updateLocation call: longitude, latitude and
     * districtCode from startLocation, plus page and limit from the paging callbacks. The
     * detail-screen launches parse latitude and longitude from here with Double.valueOf. Rows only
     * appear after a location-driven load, and that load has already filled these keys.
     */
    private Map<String, String> mMapLocParams = new HashMap<>();
    /**
     * Same keys as mMapLocParams but used only for the country list. Keeping it separate stops one
     * grid's page and limit from overwriting the other's.
     */
    private Map<String, String> mRMapLocParams = new HashMap<>();
    /**
     * Tab state: 1 means the country (right) grid is the shown tab, 0 means the company (left)
     * grid. The tab click handlers only act when this value changes.
     */
    private int enterpriseAndRural = 1;
    private CustomLocatePickerDialog mCusLocDialog;
    private int isFirstIndexCountry = 0;
    /**
     * Marks the QR scanner launch, so onActivityResult only handles results coming back from that
     * screen.
     */
    private final static int REQUEST_CODE = 1;
    /**
     * Stored profile, reloaded in onViewCreated and onResume. Comparing its id to
     * SetUserHelper.GUEST_ID decides the guest paths across the class.
     */
    private ProfileDetail profileDetail;
    /**
     * Set once the notice dialog has been shown. Later index responses then skip the dialog for
     * the life of this fragment instance.
     */
    private boolean hasShowNotice;
    private ShareDialog shareDialog = null;
    private String shareBkg = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.employment_main_fragment, container, false);
    }

    /**
     * Login button in the guest header (youke_rl).
     */
    @OnClick(R.id.loginTxt)
    void onClickLogin() {
        UiHelper.gotoLoginActivity(mContext);
    }

    /**
     * Clears the presenter's view and context that onViewCreated set. This keeps the presenter
     * from holding this fragment or its context after destruction.
     */
    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.setmView(null);
            mPresenter.setmContext(null);
        }
        super.onDestroy();
    }

    /**
     * Rereads the stored profile on every resume, so the header reflects a login or profile change
     * made in another screen. Guests get the guest layout, a placeholder avatar and name, and no
     * earnings line. Signed-in users get their avatar, nickname and the stored role name.
     */
    @Override
    public void onResume() {
        super.onResume();
        profileDetail = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);
        if (profileDetail.getId()==SetUserHelper.GUEST_ID){
            layout_profile.setVisibility(View.GONE);
            youke_rl.setVisibility(View.VISIBLE);
            GlideUtils.loadImageForImageView(mAvatar, "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic.people.com.cn%2FNMediaFile%2F2021%2F0309%2FMAIN202103091056000072734485462.JPG&refer=http%3A%2F%2Fpic.people.com.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1618132920&t=c4926c8133d3428e34ad817506e1365a");
            mName.setText("游客");
            mEarnTxt.setVisibility(View.GONE);
        }else {
            layout_profile.setVisibility(View.VISIBLE);
            youke_rl.setVisibility(View.GONE);
            GlideUtils.loadImageForImageView(mAvatar, profileDetail.getAvatar());
            mName.setText(profileDetail.getNickName());
            mEarnTxt.setVisibility(View.VISIBLE);
            mRoleTxt.setText(SharePreferenceUtil.getString("userRole"));
        }
        // The contact request runs on a new thread so that the server round trip does not run on
        // the UI thread.
        new Thread(){
            @Override
            public void run() {
                try {
                    // The fetched chat contact ids are also saved under EM_USER_CON_LIST before
                    // the server lookup below.
                    emUserName = EMClient.getInstance().contactManager().getAllContactsFromServer();
                    SharePreferenceUtil.saveObject("EM_USER_CON_LIST", new EmContactUserList(emUserName));
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                // No ids, or a failed fetch that left the list null, means no user lookup is made.
                if (emUserName != null && !emUserName.isEmpty()) {
                    // Asks the server for the user records that match these chat ids, parsed as a
                    // page of ServerUserInfo.
                    ServerHelper.getInstance().getUserInfoWithHuanXinIds(emUserName, new JsonCallback<PageInfo<ServerUserInfo>>(new TypeToken<ResponseWrapper<PageInfo<ServerUserInfo>>>() {
                    }) {
                        @Override
                        public void onReceived(PageInfo<ServerUserInfo> data) {
                            // The returned user list is stored under "EM_USER" for reading
                            // elsewhere, and "contact_change" tells the shown lists to redraw.
                            List<ServerUserInfo> list = data.getList();
                            EmUser emUser = new EmUser();
                            emUser.setUserList(list);
                            SharePreferenceUtil.saveObject("EM_USER", emUser);
                            LiveDataBus.get().with("contact_change").postValue(EaseEvent.create("contact_change", EaseEvent.TYPE.CONTACT));
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public boolean checkAlive() {
                            return true;
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Links the presenter to this view, sets up both grids, their adapters, spacing and paging
     * callbacks, and wires the banner, the shortcut rows and the two tabs. Nothing is loaded here
     * directly: loading starts when a grid's paging callback fires.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(getContext());
        }
        // The result comes back through getShareBkg, which stores it in preferences.
        mPresenter.getShareBkg();
        profileDetail = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);

        // Both grids use two vertical columns, so the span index in the decorations below is only
        // ever 0 or 1.
        mRecyclerViewLeft.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        mRecyclerViewRight.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        // Spacing of 14dp converted to pixels; it is shared by both decorations.
        final int divider = SmartUtil.dp2px(14);
        // Makes the gap between the two columns equal to the outer margins. The left column gets
        // the full divider outside and half inside, and the right column the reverse. For example,
        // a divider of 42px gives 42 | 21+21 | 42, and every item also gets 42px on top.
        mRecyclerViewLeft.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)
                        view.getLayoutParams();
                final int spanIndex = params.getSpanIndex();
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
        // Same spacing rule as the left grid, so both tabs look alike.
        mRecyclerViewRight.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)
                        view.getLayoutParams();
                final int spanIndex = params.getSpanIndex();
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
        (mAdapterCountry = new BaseQuickAdapter<CountryListInfo, BaseViewHolder>(R.layout.item_village_grid) {
            @Override
            protected void convert(BaseViewHolder helper, final CountryListInfo item) {
                // Binds one country row. The distance uses two decimals, so 3.456 shows as 3.46
                // km.
                helper.setText(R.id.tv_company, item.getContryName())
                        .setText(R.id.tv_address, item.getContryAddress())
                        .setText(R.id.tv_numbers, item.getDescription())
                        .setText(R.id.tv_distance, String.format("距离%.2f公里", item.getDistance()));
                GlideUtils.loadCountryFirstImageForFactory((ImageView) helper.getView(R.id.iv_image), item.getPicFt());
                // The apply button and the whole-row click both open the same country detail
                // screen, with the current coordinates taken from mMapLocParams.
                helper.getView(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiHelper.gotoCountryDetailActivity(EmploymentMainFragment.this.mContext, item.getId(),
                                Double.valueOf(mMapLocParams.get("latitude")), Double.valueOf(mMapLocParams.get("longitude")));
                    }
                });
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped row by adapter position in the adapter's own data.
                CountryListInfo item = mAdapterCountry.getItem(position);
                UiHelper.gotoCountryDetailActivity(mContext, item.getId(),
                        Double.valueOf(mMapLocParams.get("latitude")), Double.valueOf(mMapLocParams.get("longitude")));
            }
        });
        (mAdapter = new BaseQuickAdapter<CompanyListInfo, BaseViewHolder>(R.layout.item_company_list) {
            @Override
            protected void convert(BaseViewHolder helper, final CompanyListInfo employmentInfo) {
                // Binds one job row: name, salary range, sign-up count, distance with two
                // decimals, address, and the labels shown as tags in a TagGroup.
                helper.setText(R.id.tv_company, employmentInfo.getName())
                        .setText(R.id.tv_salary, String.format("%s", employmentInfo.getSalaryRange()))
                        .setText(R.id.tv_people, String.format("已有%s人报名", employmentInfo.getPersonCount()))
                        .setText(R.id.tv_distance, String.format("距离%.2f公里", employmentInfo.getDistance()))
                        .setText(R.id.tv_address, employmentInfo.getAddress());
                ((TagGroup) helper.getView(R.id.tag_labels)).setTags(employmentInfo.getLabels());
                GlideUtils.loadCountryFirstImageForFactory(((ImageView) helper.getView(R.id.iv_image)), employmentInfo.getPicHj());
                // The apply button does the same as tapping the row: it opens the job detail
                // screen for this position with the current coordinates.
                helper.getView(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiHelper.gotoEmploymentDetailActivity(EmploymentMainFragment.this.mContext, employmentInfo.getId(),
                                Double.valueOf(mMapLocParams.get("latitude")), Double.valueOf(mMapLocParams.get("longitude")));
                    }
                });
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompanyListInfo item = mAdapter.getItem(position);
                UiHelper.gotoEmploymentDetailActivity(mContext, item.getId(),
                        Double.valueOf(mMapLocParams.get("latitude")), Double.valueOf(mMapLocParams.get("longitude")));
            }
        });
        LayoutInflater.from(requireContext()).inflate(R.layout.header_employment_main_list, null, false);
        ((CustomEditText) view.findViewById(R.id.tv_search)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The city label opens the city selection screen; the label text is set later by
        // startLocation.
        mCitySpinner = view.findViewById(R.id.spinner_city);
        mCitySpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiHelper.gotoSelectCityActivity(mContext);
            }
        });
        //paging
        mRecyclerViewLeft.setQuickAdapter(mAdapter);
        mRecyclerViewRight.setQuickAdapter(mAdapterCountry);
        // Rounded 14dp corners, with 3000 ms between automatic page turns.
        mBanner = view.findViewById(R.id.banner);
        mBanner.setBannerRound(SmartUtil.dp2px(14));
        mBanner.setLoopTime(3000);
        // Load-more is switched on so that PagingRecyclerView calls onLoadMoreStarted when a list
        // is scrolled to its end.
        mRecyclerViewLeft.getRefreshLayout().setEnableLoadMore(true);
        mRecyclerViewRight.getRefreshLayout().setEnableLoadMore(true);
        // Left refresh stores the paging values, then runs the location lookup, which replaces
        // both lists. Left load-more skips the lookup and appends the next page using the
        // coordinates already in mMapLocParams. The offset is sent as the "page" parameter.
        mRecyclerViewLeft.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            @Override
            public void onRefreshStarted(int offset, int limit) {
                updateLeftPagingParams(offset, limit);
                startLocation(0);
            }

            @Override
            public void onLoadMoreStarted(int offset, int limit) {
                updateLeftPagingParams(offset, limit);
                refreshAdsAndPos(false, mMapLocParams);
            }
        });
        // Right refresh also goes through startLocation, so it reloads the left list as well.
        // Right load-more asks the presenter directly, and the rows arrive in setCountryData.
        mRecyclerViewRight.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            @Override
            public void onRefreshStarted(int offset, int limit) {
                updateRightPagingParams(offset, limit);
                startLocation(1);
            }

            @Override
            public void onLoadMoreStarted(int offset, int limit) {
                updateRightPagingParams(offset, limit);
                mPresenter.indexCountry(mRMapLocParams);
            }
        });
        // Five shortcut rows. Each one opens a different listing or search screen.
        Ll1 = view.findViewById(R.id.ll1);
        Ll2 = view.findViewById(R.id.ll2);
        Ll3 = view.findViewById(R.id.ll3);
        Ll4 = view.findViewById(R.id.ll4);
        Ll5 = view.findViewById(R.id.ll5);
        // The first two shortcuts open the same screen, each with its own title and server path.
        Ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                UiHelper.gotoEnterpriseDirectActivity(EmploymentMainFragment.this.mContext,"热门企业","/app/company/hotJob");
            }
        });
        Ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiHelper.gotoEnterpriseDirectActivity(EmploymentMainFragment.this.mContext,"企业直招","/app/company/companyDirectJob");
            }
        });
        Ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiHelper.gotoListedEnterprisesAvtivity(mContext);
            }
        });
        Ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiHelper.gotoTradeSelActivity(getContext());
            }
        });
        Ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiHelper.gotoEmploymentCountrySearchActivity(mContext);
            }
        });
        enterprise = view.findViewById( R.id.enterprise );
        rural = view.findViewById( R.id.rural );
        enterprise.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does something only when the country grid is the shown tab. It highlights this
                // tab, shows the company grid and records state 0, so repeated taps change
                // nothing.
                if (enterpriseAndRural == 1) {
                    enterprise.setTextColor(getResources().getColor( R.color.colorAccent ));
                    rural.setTextColor(getResources().getColor( R.color.black ));
                    enterpriseAndRural = 0;
                    mRecyclerViewRight.setVisibility( View.GONE );
                    mRecyclerViewLeft.setVisibility( View.VISIBLE );
                }
            }
        } );
        rural.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the enterprise tab: it only switches back when the company grid is
                // showing, then records state 1.
                if (enterpriseAndRural == 0) {
                    enterprise.setTextColor(getResources().getColor( R.color.black ));
                    rural.setTextColor(getResources().getColor( R.color.colorAccent ));
                    enterpriseAndRural = 1;
                    mRecyclerViewRight.setVisibility( View.VISIBLE );
                    mRecyclerViewLeft.setVisibility( View.GONE );
                }
            }
        } );
    }

    /**
     * Fills this fragment's injected members, including the presenter, through the generated
     * personal component built on the app component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .build().inject(this);
    }

    /**
     * Forwards permission results to PermissionsManager so that requests made through it get their
     * answers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * Requests one location fix and, in the callback, fills both parameter maps with the same
     * coordinates and district code. It then reloads both lists and finally reverse-geocodes the
     * position. Both refresh paths call this, so either grid's refresh reloads both grids.
     */
    private void startLocation(final int pos) {
        LocationHelper.getInstance().startGetLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Log.d(TAG, "定位完成: " + aMapLocation);
                // AMap reports a failed attempt as a location with an error code: that is no fix.
                if (aMapLocation != null && aMapLocation.getErrorCode() != 0) {
                    aMapLocation = null;
                }
                // With no fix, both maps get the same fixed fallback longitude, latitude and
                // district code. For example, a result with error code 12 was set to null above,
                // so it lands here.
                if (aMapLocation == null) {
                    mMapLocParams.put("longitude", "113.771739");
                    mMapLocParams.put("latitude", "23.017596");
                    mMapLocParams.put("districtCode", "441900");
                    mRMapLocParams.put("longitude", "113.771739");
                    mRMapLocParams.put("latitude", "23.017596");
                    mRMapLocParams.put("districtCode", "441900");
                } else {
                    // Only a real fix saves its area code under PRES_CITY_CODE. A failed attempt
                    // leaves the last good code stored, while the maps use the fallback values.
                    String cityCode = aMapLocation.getAdCode();
                    SharePreferenceUtil.saveString("PRES_CITY_CODE", cityCode);
                    mMapLocParams.put("longitude", String.valueOf(aMapLocation.getLongitude()));
                    mMapLocParams.put("latitude", String.valueOf(aMapLocation.getLatitude()));
                    mMapLocParams.put("districtCode", String.valueOf(cityCode));
                    mRMapLocParams.put("longitude", String.valueOf(aMapLocation.getLongitude()));
                    mRMapLocParams.put("latitude", String.valueOf(aMapLocation.getLatitude()));
                    mRMapLocParams.put("districtCode", String.valueOf(cityCode));
                }
                // The city label shows the located city when there is a fix with a non-empty city
                // name, and a fixed city name otherwise.
                if (aMapLocation != null && !aMapLocation.getCity().equals("")) {
                    mCitySpinner.setText(aMapLocation.getCity());
                } else {
                    mCitySpinner.setText("东莞市");
                }
                // true makes the left list replace its rows instead of appending, because this
                // path only runs on a refresh or on setDataAgain().
                refreshAdsAndPos(true, mMapLocParams);
                // The country list reloads from the same location. The presenter reports the rows
                // back through setCountryData.
                mPresenter.indexCountry(mRMapLocParams);
                // Reverse geocoding needs a real location
                if (aMapLocation == null) {
                    return;
                }
                // The reverse-geocode result is only printed. The district falls back to the
                // township when the district field is empty.
                GeocodeSearch geocodeSearch = new GeocodeSearch(getContext());
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                        final RegeocodeAddress address = result.getRegeocodeAddress();
                        if (null != address) {
                            final String formatAddress = address.getFormatAddress();
                            final String districtAdress;
                            if (TextUtils.isEmpty(address.getDistrict())) {
                                districtAdress = address.getTownship();
                            } else {
                                districtAdress = address.getDistrict();
                            }
                            System.out.println(formatAddress);
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });
                // Looks up addresses within 200 metres of the fix, with coordinates given in
                // AMap's own system (GeocodeSearch.AMAP).
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 200, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(query);
            }
        });
    }

    /**
     * One updateLocation request with the location and paging map returns the index data: role,
     * ads, notices, earnings and the positions for the left grid. isRefreshPos chooses between
     * replacing the left grid's rows (true) and appending them (false).
     */
    private void refreshAdsAndPos(final boolean isRefreshPos, final Map<String, String> param) {
        ServerHelper.getInstance().updateLocation(param, new ViewCallback<IndexInfo>(mRecyclerViewLeft, new TypeToken<ResponseWrapper<IndexInfo>
                >() {
        }) {
            @Override
            public void onReceived(IndexInfo data) {
                // Passes the server's role to other subscribers on the app's event bus.
                EventBusManager.getInstance().post(new SendRoleNameEvent(data.getRole()));
                final List<IndexInfo.Advertise> adList = data.getAdList();
                List<IndexInfo.Notice> noticeList = data.getNoticeList();
                // Notices are shown only when the list is non-empty and no notice dialog has been
                // shown yet by this fragment.
                if (noticeList != null && !noticeList.isEmpty() && !hasShowNotice) {
                    showPublicNotices(noticeList);
                }
                if (profileDetail.getId()==SetUserHelper.GUEST_ID){
                    mEarnTxt.setVisibility(View.GONE);
                }else {
                    // Earnings use two decimals, so 12.5 shows as 12.50.
                    mEarnTxt.setText(String.format("收益 %.2f", data.getMyEarnings()));
                    mEarnTxt.setVisibility(View.VISIBLE);
                }

                // The banner adapter is created on the first response only. Later responses give
                // their ad list to the existing adapter.
                BannerAdapter adapter = mBanner.getAdapter();
                if (adapter == null) {
                    adapter = new ImageAdapter(adList);
                    ((ImageAdapter) adapter).setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            IndexInfo.Advertise advertise = (IndexInfo.Advertise) data;
                            // The clicked ad is the item the banner passes for this page.
                            UiHelper.gotoBannerSearchActivity(mContext, advertise.getId());
                        }
                    });
                    mBanner.setAdapter(adapter);
                } else {
                    // Replaces the banner's pages with the new ad list.
                    mBanner.setDatas(adList);
                }
                //position
                final List<CompanyListInfo> positions = data.getPositionList();
                if (isRefreshPos) {
                    mRecyclerViewLeft.refreshData(positions);
                } else {
                    mRecyclerViewLeft.appendNewData(positions);
                }
                // The no-data view is hidden whenever a response arrives, even when the positions
                // list is empty.
                mRecyclerViewLeft.getNoDataView().setVisibility(View.GONE);
            }
        });
    }

    /**
     * showNow adds the dialog right away; the flag set after it blocks any further notice dialogs.
     */
    private void showPublicNotices(List<IndexInfo.Notice> list) {
        PublicNoticeDialog dialog = new PublicNoticeDialog(list);
        dialog.showNow(requireFragmentManager(), "notice dialog");
        hasShowNotice = true;
    }

    /**
     * The paging offset is stored as "page" for the left list's requests, next to the location
     * keys.
     */
    private void updateLeftPagingParams(int offset, int limit) {
        mMapLocParams.put("page", String.valueOf(offset));
        mMapLocParams.put("limit", String.valueOf(limit));
    }

    /**
     * Paging values for the country list only, kept apart from the left list's values.
     */
    private void updateRightPagingParams(int offset, int limit) {
        mRMapLocParams.put("page", String.valueOf(offset));
        mRMapLocParams.put("limit", String.valueOf(limit));
    }

    /**
     * Sends a position-apply request with the stored member id. Only after the server replies does
     * it open ResumeActivity for this village and position, with request code 0, which
     * onActivityResult does not handle.
     */
    private void gotoResumeActivity(int villageId, int positionId) {
        ProfileDetail profile = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);
        ServerHelper.getInstance().positionApply(Collections.singletonMap("memberId", String.valueOf(profile.getId())),
                new ActivityCallback<Object>(requireActivity(), new TypeToken<ResponseWrapper<Object>>() {
                }) {
                    @Override
                    public void onReceived(Object data) {
                        startActivityForResult(ResumeActivity.createIntent(requireActivity(), villageId, positionId), 0);
                    }
                });
    }

    /**
     * Sends the trimmed search text to the presenter; the result comes back through
     * gotoSearchUserActivity.
     */
    @OnClick(R.id.iv_search)
    void searchUserInfo(){
        mPresenter.searchUser(tv_search.getText().toString().trim());
    }


    /**
     * Guests go to login instead. Otherwise the scanner opens only when AuthUtil reports that the
     * camera can be used, and it is launched with REQUEST_CODE so that its result can be
     * recognised.
     */
    @OnClick(R.id.iv_scan)
    void startScannerActivity() {
        if (profileDetail.getId() == SetUserHelper.GUEST_ID) {
            startActivity(new Intent(mContext, LoginActivity.class));
        }else {
            AuthUtil.isCameraCanUse(getActivity(), new CallBack() {
                @Override
                public void doCallBack(boolean isAvailable) {
                    if (isAvailable) {
                        final Intent intent = new Intent(requireContext(), QrScannerActivity.class);
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                }
            });
        }
    }

    /**
     * Guests go to login; signed-in users open the share screen.
     */
    @OnClick(R.id.iv_share)
    void startShareActivity(){
        if (profileDetail.getId() == SetUserHelper.GUEST_ID) {
            startActivity(new Intent(mContext, LoginActivity.class));
        }else {
            UiHelper.gotoShareActivity(getContext(), "BOB");
        }
    }

    /**
     * Same behaviour as the share button: login for guests, the share screen for everyone else.
     */
    @OnClick(R.id.name)
    void onClickName(){
        if (profileDetail.getId() == SetUserHelper.GUEST_ID) {
            startActivity(new Intent(mContext, LoginActivity.class));
        }else {
            UiHelper.gotoShareActivity(getContext(), "BOB");
        }
    }

    /**
     * Stores 0 under PRES_CURRENT_ROLE before opening the profit screen.
     */
    @OnClick(R.id.layout_account)
    void startMyAccountActivity(){
        SharePreferenceUtil.saveInt("PRES_CURRENT_ROLE", 0);
        startActivity(new Intent(requireContext(), MyProfitActivity.class));
    }

    @Subscribe
    @Override
    public void onEvent(Role event) {

    }

    /**
     * Handles only a successful scanner result that carries data. A non-empty RESULT string is
     * sent to the server and the server's reply string is shown as a toast. An empty one shows a
     * toast saying that no valid QR code was recognised.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            final String result = data.getStringExtra("RESULT");
            if (!TextUtils.isEmpty(result)) {
                ServerHelper.getInstance().requestQrCodeResult(result, new ActivityCallback<String>(requireActivity(), new TypeToken<ResponseWrapper<String>>() {
                }) {
                    @Override
                    public void onReceived(String data) {
                        ToastUtil.showToast(requireActivity(), data);
                    }
                });
            } else {
                ToastUtil.showShortToast(getContext(), "没有识别到正确的二维码");
            }
        }
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

    /**
     * Called by the presenter with the country list. A pos of 0 replaces the rows, and any other
     * value appends them. The no-data view is hidden either way.
     */
    @Override
    public void setCountryData(IndexCountryDataResp data, int pos) {
        List<CountryListInfo> countryList = data.getCountryList();
        if(pos==0){
            mRecyclerViewRight.refreshData(countryList);
        }else{
            mRecyclerViewRight.appendNewData(countryList);
        }
        mRecyclerViewRight.getNoDataView().setVisibility(View.GONE);
    }

    /**
     * A null or empty result only shows a toast. Otherwise the search results screen opens with
     * the response.
     */
    @Override
    public void gotoSearchUserActivity(UserSearchDataResp data) {
        if (data.getList() == null || data.getList().isEmpty()){
            ToastUtil.show("没有搜索到任何人!");
        }else {
            UiHelper.gotoUserSearchActivity(mContext,data,0);
        }
    }

    /**
     * Switches the header to the guest layout.
     */
    @Override
    public void loginUpEvent() {
        layout_profile.setVisibility(View.GONE);
        youke_rl.setVisibility(View.VISIBLE);
    }

    /**
     * Reruns the location lookup, which replaces the rows of both lists.
     */
    @Override
    public void setDataAgain() {
        startLocation(0);
    }

    /**
     * Reloads the avatar from the stored profile; the other header fields are left as they are.
     */
    @Override
    public void updateAvatar() {
        ProfileDetail profile = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);
        GlideUtils.loadImageForImageView(mAvatar, profile.getAvatar());
    }

    /**
     * Stores the share background received from the presenter under SHARE_BKG.
     */
    @Override
    public void getShareBkg(String bkg) {
        SharePreferenceUtil.saveString("SHARE_BKG", bkg);
    }

    private void getCountryData(boolean isRefresh, Map<String, String> param) {

    }

    @Override
    public void onClickEffective(View view) {

    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Banner adapter for the ads: each page is one image from the ad's picture URL.
     * refreshAdsAndPos builds it once and later swaps its data through setDatas. The click
     * listener receives the Advertise item for the page.
     */
    public class ImageAdapter extends BannerAdapter<IndexInfo.Advertise, ImageAdapter.BannerViewHolder> {

        public ImageAdapter(List<IndexInfo.Advertise> data) {
            super(data);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
            return new BannerViewHolder(view);
        }

        @Override
        public void onBindView(BannerViewHolder holder, IndexInfo.Advertise data, int position, int size) {
            GlideUtils.loadImageForImageView(holder.imageView, data.getPicUrl(), true);
        }

        /**
         * Holds the single image view of the item_banner layout for one banner page.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.image_view);
            }
        }
    }
}
