/*
 * Builds styled text for a TextView through a fluent chain. Each setHighlightContent call queues a
 * marker, setContent and setTextView supply the text and the target, and create applies the
 * markers in the order they were added. A colour marker gets a new ForegroundColorSpan for each
 * match, while a clickable marker reuses its single span. Both content and textView must be set
 * before create runs.
 */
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
        final String text;
        final ClickableSpan span;
        final int colorRes;

        Marker(String text, ClickableSpan span, int colorRes) {
            this.text = text;
            this.span = span;
            this.colorRes = colorRes;
        }
    }

    private final Context context;
    private final List<Marker> markers = new ArrayList<>();
    private String content;
    private TextView textView;

    public HighlightStringBuilder(Context context) {
        this.context = context;
    }

    public HighlightStringBuilder setHighlightContent(String text, ClickableSpan span) {
        // create never reads colorRes when the marker carries a span.
        markers.add(new Marker(text, span, 0));
        return this;
    }

    public HighlightStringBuilder setHighlightContent(String text, int colorRes) {
        markers.add(new Marker(text, null, colorRes));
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
                // The search resumes after the match, so overlapping occurrences are skipped.
                // Example: content a-b-a with marker a gives spans at 0..1 and 4..5, while content
                // aaa with marker aa styles only 0..2.
                start = content.indexOf(marker.text, start + marker.text.length());
            }
        }
        textView.setText(ss);
        // LinkMovementMethod lets taps reach a ClickableSpan's onClick, and the transparent
        // highlight hides the tap colour.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
