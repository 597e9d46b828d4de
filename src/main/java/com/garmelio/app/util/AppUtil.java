package com.garmelio.app.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.garmelio.app.TheApplication;

public class AppUtil {

    /**
     * Reads the UMENG_CHANNEL entry from the manifest metadata.
     */
    public static String getChannel() {
        return  AppUtil.getMetaDataValue("UMENG_CHANNEL");
    }

    public static String getMetaDataValue(String name) {
        String value = null;
        PackageManager packageManager = TheApplication.instance.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(TheApplication.instance.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf turns a missing key into the text "null", not a null reference; if
            // the app declares no metadata, metaData itself is null and this throws.
            value = String.valueOf(applicationInfo.metaData.get(name));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }
}
