/*
 * Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector, package com.luck.picture.lib): not the
 * library itself, a small working replacement with the members that the app calls. The image loader that the app
 * hands the library (loadImageEngine); the library's screens load every picture through it.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public interface ImageEngine {

    /** Loads a picture into a view as it is. */
    void loadImage(Context context, String url, ImageView imageView);

    /** Loads a preview picture, into longImageView when it is a long image, reporting the loading state. */
    void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                   OnImageCompleteCallback callback);

    /** Loads a preview picture, into longImageView when it is a long image. */
    void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView);

    /** Loads the cover of an album. */
    void loadFolderImage(Context context, String url, ImageView imageView);

    /** Loads a GIF picture, animated. */
    void loadAsGifImage(Context context, String url, ImageView imageView);

    /** Loads a cell of the picture grid. */
    void loadGridImage(Context context, String url, ImageView imageView);
}
