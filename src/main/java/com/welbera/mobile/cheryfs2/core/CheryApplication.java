/*
 * Holds the process-wide singleton and shared state. On start it records itself, opens the
 * dealer.db database session and initialises the API client. It also creates the location client
 * with a LocationHelper listener and starts the push and share SDKs.
 */
package com.welbera.mobile.cheryfs2.core;

import android.app.Application;

import com.baidu.location.LocationClient;
import com.welbera.mobile.cheryfs2.common.click.LocationHelper;
import com.welbera.mobile.cheryfs2.model.dao.DaoMaster;
import com.welbera.mobile.cheryfs2.model.dao.DaoSession;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jpush.android.api.JPushInterface;

/**
 * 说明: Application，进程启动时建立数据库会话、网络接口、定位与推送
 */
public class CheryApplication extends Application {

    /**
     * 人脸/身份证识别授权状态，各页面在授权成功后置为 true
     */
    public static boolean warrantGranted;
    /**
     * Plain static flags, false until a page sets them, shared without synchronisation.
     */
    public static boolean licenseAuthorized;
    public static boolean licenseActivated;
    public static boolean livenessAuthorized;
    public static boolean warranted;

    /**
     * 定位客户端，定位结果交给 LocationHelper
     */
    public static LocationClient locationClient;

    private static CheryApplication instance;

    private DaoSession daoSession;

    /**
     * Null until onCreate has run.
     */
    public static CheryApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the rest of onCreate, so setup code and utilities that call getInstance() see
        // it.
        instance = this;
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "dealer.db", null).getWritableDb()).newSession();
        ApiClient.init();
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new LocationHelper());
        JPushInterface.init(this);
        JShareInterface.init(this);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
