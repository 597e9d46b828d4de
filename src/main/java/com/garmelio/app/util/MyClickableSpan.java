/*
 * Clickable text span that drops the underline and can tint the text with a color resource.
 * Subclasses supply `onClick`.
 */
package com.garmelio.app.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public abstract class MyClickableSpan extends ClickableSpan {

    /**
     * Color resource id; 0 (the default from the one-argument constructor) keeps the paint's
     * existing color.
     */
    private  int color;
    private Context context;

    public MyClickableSpan(Context context) {
        this.context = context;
    }

    public MyClickableSpan(Context context, int color) {
        this.color = color;
        this.context = context;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Underline is removed in every case, whatever the color.
        ds.setUnderlineText(false);
        if (color != 0) {
            // `color` is resolved as a resource id through the stored context.
            ds.setColor(ContextCompat.getColor(context, color));
        }
    }

    @Override
    public abstract void onClick(View view);
}
