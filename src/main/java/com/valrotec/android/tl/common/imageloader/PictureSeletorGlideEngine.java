/*
 * Adapts Glide to the PictureSelector library's ImageEngine interface, so that library loads
 * pictures by passing a URL and a target ImageView to Glide. The regular, album-cover and grid
 * loaders all decode straight to a Bitmap with Glide defaults. The sized loader instead crops,
 * resizes and raises priority through RequestOptions.
 */
package com.valrotec.android.tl.common.imageloader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;

public class PictureSeletorGlideEngine implements ImageEngine {

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        // The image is center-cropped to fill exactly maxWidth by maxHeight. Because this path has
        // no asBitmap, Glide loads its default Drawable type here.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(maxWidth, maxHeight)
                .priority(Priority.HIGH);

        Glide.with(context).load(url).apply(options).into(imageView);
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {

    }

    @Override
    public void resumeRequests(Context context) {

    }

}
