/*
 * Reads the context's display metrics to convert dp to pixels and to report the screen size in
 * pixels.
 */
package com.garmelio.app.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    public static float dp2px(Context context, float dp) {
        // The result is not rounded; for example, density 3.0 turns 100 dp into 300 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
