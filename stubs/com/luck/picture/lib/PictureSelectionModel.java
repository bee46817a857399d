/*
 * Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector, package com.luck.picture.lib): not the
 * library itself, a small working replacement with the members that the app calls. The builder records every choice
 * in PictureSelectionConfig; forResult opens the selection screen, which has no gallery to offer here.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of one selection, built by {@link PictureSelector}.
 */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final PictureSelectionConfig config;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = chooseMode;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        config.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        config.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        config.style = style;
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        config.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        config.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        config.enablePreview = enable;
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        config.enablePreviewVideo = enable;
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        config.enablePreviewAudio = enable;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        config.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel imageFormat(String suffixType) {
        config.suffixType = suffixType;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        config.zoomAnim = zoomAnim;
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        config.sizeMultiplier = sizeMultiplier;
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        config.outputCameraPath = outputCameraPath;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        config.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        config.isCompress = isCompress;
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        config.compressQuality = quality;
        return this;
    }

    public PictureSelectionModel compressSavePath(String path) {
        config.compressSavePath = path;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        config.minimumCompressSize = size;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        config.synOrAsy = synOrAsy;
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        config.overrideWidth = width;
        config.overrideHeight = height;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        config.aspectRatioX = aspectRatioX;
        config.aspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        config.hideBottomControls = hide;
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        config.isGif = isGif;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        config.freeStyleCropEnabled = enabled;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        config.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        config.showCropFrame = show;
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        config.showCropGrid = show;
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        config.cropCompressQuality = quality;
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        config.openClickSound = openClickSound;
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        config.previewEggs = previewEggs;
        return this;
    }

    /** The items shown as already chosen when the selection screen opens. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        config.selectionMedias = selectionMedia != null ? new ArrayList<>(selectionMedia) : new ArrayList<LocalMedia>();
        return this;
    }

    /** Same as {@link #selectionMedia(List)}, the later name. */
    public PictureSelectionModel selectionData(List<LocalMedia> selectionData) {
        return selectionMedia(selectionData);
    }

    /**
     * Opens the selection screen; its result arrives in the activity's onActivityResult with this request code.
     */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        config.requestCode = requestCode;
        // In this stub the PictureSelectorActivity started here closes at once with
        // RESULT_CANCELED, so onActivityResult receives no items. The library's screen instead
        // lists the device's media for the user to choose from.
        activity.startActivityForResult(new Intent(activity, PictureSelectorActivity.class), requestCode);
    }
}
