/*
 * Wraps Glide image loading into an ImageView with three preset option sets: a placeholder also
 * used on error, an error drawable only, or a circular crop. `Glide.with(context)` ties each
 * request to that context's lifecycle.
 */
package com.garmelio.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    /**
     * placeholder is shown both while loading and when the load fails.
     */
    public static void load(final Context context, ImageView imageView, String url, int placeholder) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(context).load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Only an error drawable is set, so the view shows nothing while loading.
     */
    public static void loadForArticle(final Context context, ImageView imageView, String url, int drawable) {
        RequestOptions options = new RequestOptions()
                .error(drawable);
        Glide.with(context).load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Crops the image to a circle, with no placeholder or error image.
     */
    public static void loadAvatar(final Context context, ImageView imageView, String url) {
        RequestOptions options  = new RequestOptions()
                .transform(new CircleCrop());

        Glide.with(context).load(url)
                .apply(options)
                .into(imageView);
    }


}
