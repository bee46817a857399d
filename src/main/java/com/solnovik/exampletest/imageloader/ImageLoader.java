package com.solnovik.exampletest.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows a bitmap that the caller has made (a video's first frame) in an image view, with a placeholder while it
 * loads and an image for a missing bitmap.
 */
public class ImageLoader {

    private final Context context;

    public ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public void loadImage(Bitmap bitmap, int placeholder, int error, ImageView imageView) {
        Glide.with(context).load(bitmap).placeholder(placeholder).error(error).into(imageView);
    }
}
