/*
 * Stand-in for youth banner 1.4.x (com.youth.banner:banner). Not the library itself: a small working replacement
 * with the members this app uses.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image into its view; the banner calls it for each image it shows.
 */
public abstract class ImageLoader {

    /**
     * @param path the item of the list given to setImages (a URL, a resource id, ...)
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
