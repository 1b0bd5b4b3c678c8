package com.hl.ddandroid.common;

import android.app.Application;
import android.content.SharedPreferences;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerAppComponent;
import com.hl.ddandroid.module.TTApiModule;
import com.hl.ddandroid.network.EventBusManager;
import com.hl.ddandroid.network.event.LocationInfo;
import com.hl.ddandroid.url.ConfigUtil;
import com.hl.ddandroid.util.ProgressUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

/**
 * Application singleton: server configuration, the session headers of every request, the Dagger
 * AppComponent, the last AMap location fix and a few process-wide flags.
 */
public class DDApplication extends Application {
    /** Request headers carrying the saved token and sign (OkGo and TTApi send both). */
    public static final String HEADER_TOKEN = "token";
    public static final String HEADER_SIGN = "x-dandan-sign";

    /** IM connection state written by MainActivity: 0 connected, 1 disconnected. */
    public static int IM_NET;

    private static DDApplication sInstance;

    private AppComponent mAppComponent;
    private AMapLocationClient mLocationClient;
    private AMapLocation mCurMapLocation;
    /** 0: the next WeChat round trip is a share, 1: the XiaoE shop login (nothing reads it yet). */
    private int mIsWxShare;

    /**
     * Login, logout and every response sign are written to SharePreferenceUtil's file; this keeps
     * OkGo's common headers in step. SharedPreferences holds listeners weakly, hence the field.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener mSessionListener =
            (preferences, key) -> updateRequestHeaders();

    public static DDApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        ConfigUtil.initConfigurationInfo(this);
        updateRequestHeaders();
        // Same file as SharePreferenceUtil.
        getSharedPreferences("SharePreferenceUtil", MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(mSessionListener);
        mAppComponent = DaggerAppComponent.builder().tTApiModule(new TTApiModule()).build();
    }

    private void updateRequestHeaders() {
        HttpHeaders headers = new HttpHeaders();
        headers.put(HEADER_TOKEN, SharePreferenceUtil.getToken());
        headers.put(HEADER_SIGN, SharePreferenceUtil.getSign());
        OkGo.getInstance().addCommonHeaders(headers);
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Starts AMap locating. Each fix is kept for getCurMapLocation() and announced with a
     * LocationInfo event; a failed attempt keeps the previous fix.
     */
    public void startLocation(boolean onceLocation, boolean gpsFirst) {
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(location -> {
                if (location != null && location.getErrorCode() == 0) {
                    mCurMapLocation = location;
                }
                if (mCurMapLocation != null) {
                    EventBusManager.getInstance().post(new LocationInfo());
                } else {
                    // Nothing to navigate from: close the loading popup the caller opened.
                    ProgressUtil.dismissLoadingPop();
                }
            });
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(onceLocation);
        option.setGpsFirst(gpsFirst);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    /** The last fix, or null before the first one. */
    public AMapLocation getCurMapLocation() {
        return mCurMapLocation;
    }

    public void setIsWxShare(int isWxShare) {
        mIsWxShare = isWxShare;
    }
}
