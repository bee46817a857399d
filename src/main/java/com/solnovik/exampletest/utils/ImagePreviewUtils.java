package com.solnovik.exampletest.utils;

import android.content.Context;

import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;

import java.util.Collections;

/**
 * Opens one picture full screen in the photo browser.
 */
public final class ImagePreviewUtils {

    private ImagePreviewUtils() {
    }

    /**
     * A blank url opens nothing.
     */
    public static void preview(Context context, String url) {
        if (!StringUtils.isNotBlank(url)) {
            return;
        }
        PhotoBrowseActivity.start(context, PhotoBrowseInfo.create(Collections.singletonList(url), null, 0), false);
    }
}
