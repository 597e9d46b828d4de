/*
 * Decides where the app starts: it fetches a remote Config object from Bmob and stores its ad
 * switch in TheApplication.adswitch. With ads off, it waits two seconds before leaving. With ads
 * on, it loads a splash ad with a three-second timeout. Every outcome ends in goToMainActivity:
 * error, timeout, skip, countdown end, or a view that cannot be attached. That method opens the
 * guide on first launch and the main screen otherwise, then finishes this activity. onStop and
 * onResume together make sure that returning to this screen, for example after an ad click opens
 * another app, also moves on.
 */
package com.garmelio.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.garmelio.app.base.BaseActivity;
import com.garmelio.app.databinding.ActivitySplashBinding;

public class SplashActivity extends BaseActivity {

    private TTAdNative mTTAdNative;
    private FrameLayout mSplashContainer;
    /**
     * Set once the activity has been stopped, so the next onResume navigates instead of leaving
     * the splash screen showing.
     */
    private boolean mForceGoMain;
    /**
     * Milliseconds given to the SDK to deliver a splash ad before onTimeout fires.
     */
    private static final int AD_TIME_OUT = 3000;
    private String mCodeId = TheApplication.CSJ_SPLASH_CODEID;
    private boolean mIsExpress = false;
    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        BmobQuery<Config> configQuery = new BmobQuery<>();
        // If the query fails or returns nothing, adswitch keeps its current value. That value
        // starts at 1 in TheApplication, so ads are then attempted.
        configQuery.getObject("NUEjIIIK", new QueryListener<Config>() {
            @Override
            public void done(Config object, BmobException e) {
                if (e == null && object != null) {
                    TheApplication.adswitch = object.getAdswitch();
                }
                if (TheApplication.adswitch == 0) {
                    new Handler().postDelayed(() -> {
                        goToMainActivity();
                    }, 2000);
                } else {
                    loadSplashAd();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        //判断是否该跳转到主页面
        if (mForceGoMain) {
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        //创建开屏广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = null;
        // mIsExpress starts false, so the image-size slot is built unless the field is changed.
        if (mIsExpress) {
            //个性化模板广告需要传入期望广告view的宽、高，单位dp，
            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    //模板广告需要设置期望个性化模板广告的大小,单位dp,代码位是否属于个性化模板广告，请在穿山甲平台查看
                    .setExpressViewAcceptedSize(1080, 1920)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        }

        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("MyLog", message);
                goToMainActivity();
            }

            @Override
            public void onTimeout() {
                Log.i("MyLog", "超时");
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad view is attached only while this activity is still alive. Otherwise the
                // app moves on at once.
                if (view != null && mSplashContainer != null && !SplashActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >=50%屏幕高
                    mSplashContainer.addView(view);
                } else {
                    goToMainActivity();
                }
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        // Skip and countdown end both leave the splash screen. Clicks and
                        // impressions need no action here.
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        goToMainActivity();
                    }

                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }
                });
                // 4: download-type ad
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }


    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        // Several callbacks can call this method; only the first one navigates.
        if (isFinishing()) {
            return;
        }
        // The first-launch flag defaults to true, so a fresh install goes to GuideActivity. The
        // flag is then cleared, and later launches go straight to MainActivity.
        SharedPreferences preferences = getSharedPreferences(TheApplication.SP_NAME, MODE_PRIVATE);
        if (preferences.getBoolean("FIRST_GUIDE", true)) {
            // commit writes synchronously, so the flag is stored before the next screen starts.
            preferences.edit().putBoolean("FIRST_GUIDE", false).commit();
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
        }

        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        // The splash screen is finished so Back cannot return to it.
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

}
