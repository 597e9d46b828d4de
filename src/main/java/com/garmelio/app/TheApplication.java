/*
 * Process-wide setup and shared settings. When the application is created it initializes the OCR
 * token request, the LitePal database, analytics, the ad SDK and Bmob. Its static fields hold the
 * ad identifiers, the preferences file name and the ad switch, which the activities read.
 */
package com.garmelio.app;

import androidx.multidex.MultiDexApplication;

import cn.bmob.v3.Bmob;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.garmelio.app.util.AppUtil;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class TheApplication extends MultiDexApplication {
    public static TheApplication instance;
    public static String CSJ_APPID = "YOUR_CSJ_APP_ID";
    public static String CSJ_SPLASH_CODEID = "YOUR_CSJ_SPLASH_CODE_ID";
    public static String CSJ_VIDEOID = "YOUR_CSJ_VIDEO_CODE_ID";
    public static String SP_NAME= "GarmeLio";
    /**
     * 1 enables ads. SplashActivity may overwrite it from remote config, and RecResultActivity
     * checks it before loading a video ad.
     */
    public static int adswitch = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initAccessTokenWithAkSk();
        // Must run before any LitePal query, such as the find and save calls in RecResultActivity.
        LitePal.initialize(this);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", AppUtil.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
        TTAdSdk.init(this,
                new TTAdConfig.Builder()
                        .appId(CSJ_APPID)
                        .useTextureView(true)
                        .appName(getResources().getString(R.string.app_name))
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .debug(true)
                        .directDownloadNetworkType(4)
                        .supportMultiProcess(false)
                        .asyncInit(true)
                        .build());
        Bmob.initialize(this, "YOUR_BMOB_APP_ID");
    }

    /**
     * Requests an OCR access token with an API key and secret. The result callback only reads the
     * token, and errors are printed.
     */
    private void initAccessTokenWithAkSk() {
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                result.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext(), "YOUR_BAIDU_OCR_API_KEY", "YOUR_BAIDU_OCR_SECRET_KEY");
    }
}
