/*
 * Lazily created singleton that wraps an AMap location client and delivers single high-accuracy
 * fixes to the listener registered last. The constructor configures the client once with the
 * application context: sign-in purpose, one latest fix, and an 8-second HTTP timeout. It then
 * starts the client right away. startGetLocation swaps in a wrapper listener and starts location
 * again; the wrapper forwards only the first result to the caller and then drops its reference.
 */
package com.hl.ddandroid.common.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hl.ddandroid.common.DDApplication;

public class LocationHelper {
    private Context mAppCtx;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private AMapLocationListener mListener;

    /**
     * Holds the single instance, created on the first getInstance call.
     */
    private static LocationHelper sLocationHelper;

    private LocationHelper() {
        // The application context keeps the long-lived singleton from holding on to an activity.
        mAppCtx = DDApplication.getInstance();
        mLocationClient = new AMapLocationClient(mAppCtx);
        mLocationOption = new AMapLocationClientOption();

        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);


        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        // 8 * 1000 = 8000 ms.
        mLocationOption.setHttpTimeOut(8 * 1000);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    public static LocationHelper getInstance() {

        // The outer check skips locking once the instance exists; the inner check, under the class
        // lock, stops two threads from both constructing one.
        if (sLocationHelper == null) {
            synchronized (LocationHelper.class) {
                if (sLocationHelper == null) {
                    sLocationHelper = new LocationHelper();
                }
            }
        }

        return sLocationHelper;
    }



    public void startGetLocation(AMapLocationListener listener) {
        // Only one wrapper is registered at a time; removing the previous one keeps an earlier
        // caller from receiving this request's result.
        if (mListener != null) {
            mLocationClient.unRegisterLocationListener(mListener);
            mListener = null;
        }
        // The caller's listener is dropped after it receives its one-shot result.
        mListener = new AMapLocationListener() {
            private AMapLocationListener mTarget = listener;

            @Override
            public void onLocationChanged(AMapLocation location) {
                AMapLocationListener target = mTarget;
                // Clearing the target before forwarding means repeated callbacks from the client
                // reach the caller at most once.
                mTarget = null;
                if (target != null) {
                    target.onLocationChanged(location);
                }
            }
        };
        mLocationClient.setLocationListener(mListener);
        //启动定位
        mLocationClient.startLocation();
    }

}
