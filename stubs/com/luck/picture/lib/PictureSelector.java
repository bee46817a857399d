/*
 * Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector, the 2.2-2.5 API that the app calls; package
 * com.luck.picture.lib): not the library itself, a small working replacement with the members that the app calls.
 * There is no gallery here: the selection screen that forResult opens hands back no items (RESULT_CANCELED).
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point: {@code PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())...forResult(code)},
 * then {@link #obtainMultipleResult(Intent)} in the activity's onActivityResult.
 */
public final class PictureSelector {
    /** The key under which a selection screen puts the chosen items into its result intent. */
    static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Starts a new selection of the given media type (see {@link com.luck.picture.lib.config.PictureMimeType}).
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    /**
     * Starts settings for the preview screen (the external preview keeps the engine and style chosen here).
     */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return openGallery(PictureMimeType.ofImage()).themeStyle(themeStyleId);
    }

    /**
     * The items a selection screen handed back, or an empty list when the intent carries none.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = null;
        if (data != null) {
            result = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        }
        return result != null ? result : new ArrayList<LocalMedia>();
    }

    Activity getActivity() {
        return activity;
    }
}
