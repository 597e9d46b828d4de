/*
 * Stand-in for the ad SDK: an ad service that never has an ad to give. Every load answers
 * onError(NO_AD, "no ad") on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public static final int NO_AD = -1;
    private static final TTAdManager manager = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    public static class TTAdManager {

        public TTAdNative createAdNative(Context context) {
            Handler main = new Handler(Looper.getMainLooper());
            return new TTAdNative() {
                @Override
                public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
                    main.post(() -> listener.onError(NO_AD, "no ad"));
                }

                @Override
                public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                    main.post(() -> listener.onError(NO_AD, "no ad"));
                }
            };
        }
    }
}
