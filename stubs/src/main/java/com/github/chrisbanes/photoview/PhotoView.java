package com.github.chrisbanes.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/** Stand-in for PhotoView: a plain image view, without pinch zoom. */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
