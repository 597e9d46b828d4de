/*
 * Shows short toasts, using the application instance when no context is passed. Null or empty text
 * is ignored at both entry points.
 */
package com.garmelio.app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.garmelio.app.TheApplication;

public class ToastUtil {

    public static void show(String msg) {

        if (TextUtils.isEmpty(msg)) return;

        // Uses the application context, so it can be called without an Activity.
        showShort(TheApplication.instance, msg);
    }

    public static void showShort(final Context context, final String txt) {
        show(context, txt, Toast.LENGTH_SHORT, Gravity.BOTTOM);

    }

    public static void show(final Context context, final String txt, final int duration, final int gravity) {

        if (TextUtils.isEmpty(txt)) return;

        // Created without text; the message is applied by `setText` before `show`.
        Toast toast = Toast.makeText(context, null, duration);
        toast.setText(txt);
        toast.show();
    }
}
