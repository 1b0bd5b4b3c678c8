/*
 * Wraps one AMap location client set up for continuous, high-accuracy updates, with a lock
 * guarding the client and a started flag. Callers construct it, attach a listener, then call start
 * and stop as needed. destroyLocation releases the client, after which start and stop do nothing.
 */
package com.hl.ddandroid.server;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationService {

    private AMapLocationClient client = null;
    private Object objLock = new Object();
    private boolean isStart = false;
    private AMapLocationClientOption mOption;

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            // The check always passes here because client starts null; getDefaultOption assigns
            // mOption itself as well as returning it.
            if (client == null) {
                client = new AMapLocationClient(locationContext);
                mOption = getDefaultOption();
                client.setLocationOption(mOption);
            }
        }
    }

    /**
     * Returns false only for a null listener and otherwise replaces the client's listener. Unlike
     * start and stop, this and unregisterListener do not check client, so they belong before
     * destroyLocation.
     */
    public boolean registerListener(AMapLocationListener listener) {
        if (listener != null) {
            client.setLocationListener(listener);
            return true;
        } else {
            return false;
        }
    }

    public void unregisterListener(AMapLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * 默认的定位参数
     *
     */
    public AMapLocationClientOption getDefaultOption() {
        // Built lazily, then returned unchanged on later calls until destroyLocation clears it.
        if (mOption == null) {
            mOption = new AMapLocationClientOption();
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
            mOption.setGpsFirst(true);//设置gps优先
            mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
            mOption.setInterval(3000);//设置定位间隔为3秒
            mOption.setOnceLocation(false);//设置为连续定位
            mOption.setSensorEnable(true);//设置使用传感器
            mOption.setWifiScan(true); //设置开启wifi扫描
            mOption.setLocationCacheEnable(true); //设置使用缓存定位
        }
        return mOption;
    }

    public void start() {
        synchronized (objLock) {
            // isStart keeps repeated start calls from restarting the client, and keeps stop from
            // stopping one that never started.
            if (client != null && !isStart) {
                client.startLocation();
                isStart = true;
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null && isStart) {
                client.stopLocation();
                isStart = false;
            }
        }
    }

    public void destroyLocation(){
        synchronized (objLock) {
            if (client != null) {
                client.onDestroy();
                client = null;
                mOption = null;
            }
        }
    }
}
