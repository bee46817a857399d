package com.solnovik.exampletest.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * Fetches a picture into Glide's cache as a file and hands the file to the one listener set last, so that an edit
 * screen has a local path for a cover that it only knows by its URL. Each download takes that listener over and
 * clears it here, so the shared instance keeps no closed screen alive.
 */
public class PictureLoader {

    private static final PictureLoader INSTANCE = new PictureLoader();

    private PictureLoadListener listener;

    public interface PictureLoadListener {
        void onBitmapReady(Bitmap bitmap);

        void onFileReady(File file);

        void onLoadFailed();
    }

    public static PictureLoader getInstance() {
        return INSTANCE;
    }

    public void setListener(PictureLoadListener listener) {
        this.listener = listener;
    }

    public void download(Context context, String url) {
        final PictureLoadListener target = listener;
        listener = null;
        Glide.with(context).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                if (target != null) {
                    target.onFileReady(file);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (target != null) {
                    target.onLoadFailed();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
