/*
 * Reads application meta-data entries from the running app's own package info, using
 * TheApplication's shared instance. `getChannel` looks up the `UMENG_CHANNEL` key. Any lookup that
 * finds nothing returns null.
 */
package com.garmelio.app.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.garmelio.app.TheApplication;

public class AppUtil {

    public static String getChannel() {
        return  AppUtil.getMetaDataValue("UMENG_CHANNEL");
    }

    public static String getMetaDataValue(String name) {
        String value = null;
        PackageManager packageManager = TheApplication.instance.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            // `GET_META_DATA` is required, otherwise the metaData bundle is not filled in.
            applicationInfo = packageManager.getApplicationInfo(TheApplication.instance.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key, or no metadata at all, leaves value null.
            Object data = applicationInfo.metaData == null ? null : applicationInfo.metaData.get(name);
            if (data != null) {
                // Non-string values become text, so an integer entry of 5 returns "5".
                value = String.valueOf(data);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }
}
