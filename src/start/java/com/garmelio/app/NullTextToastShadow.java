package com.garmelio.app;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Host shim: Android lets Toast.makeText take null text (ToastUtil sets the text afterwards), but
 * Robolectric's ShadowToast throws on it. Registered in robolectric.properties.
 */
@Implements(Toast.class)
public class NullTextToastShadow extends ShadowToast {

    /**
     * Runs in place of Toast.makeText and delegates to ShadowToast, so the rest of its toast
     * handling stays in effect.
     */
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
