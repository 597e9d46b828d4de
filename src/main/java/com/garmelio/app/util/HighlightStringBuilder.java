package com.garmelio.app.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class HighlightStringBuilder {

    private static class Marker {
        String text;
        ClickableSpan span;
        int colorRes;
    }

    private final Context context;
    private final List<Marker> markers = new ArrayList<>();
    private String content;
    private TextView textView;

    public HighlightStringBuilder(Context context) {
        this.context = context;
    }

    public HighlightStringBuilder setHighlightContent(String text, ClickableSpan span) {
        Marker marker = new Marker();
        marker.text = text;
        marker.span = span;
        markers.add(marker);
        return this;
    }

    public HighlightStringBuilder setHighlightContent(String text, int colorRes) {
        Marker marker = new Marker();
        marker.text = text;
        marker.colorRes = colorRes;
        markers.add(marker);
        return this;
    }

    public HighlightStringBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public HighlightStringBuilder setTextView(TextView textView) {
        this.textView = textView;
        return this;
    }

    /**
     * Colours every occurrence of a colour marker; a ClickableSpan marks the first occurrence
     * only, since one span object can cover one range.
     */
    public void create() {
        SpannableString ss = new SpannableString(content);
        for (Marker marker : markers) {
            int start = content.indexOf(marker.text);
            while (start >= 0) {
                Object span = marker.span != null ? marker.span
                        : new ForegroundColorSpan(ContextCompat.getColor(context, marker.colorRes));
                ss.setSpan(span, start, start + marker.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (marker.span != null) {
                    break;
                }
                start = content.indexOf(marker.text, start + marker.text.length());
            }
        }
        textView.setText(ss);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
