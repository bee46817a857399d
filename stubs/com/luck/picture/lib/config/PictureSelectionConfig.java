/*
 * Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector, package com.luck.picture.lib): not the
 * library itself, a small working replacement. Holds the settings of the current selection, written by
 * PictureSelectionModel and read by the library's screens (the preview takes its image engine from here).
 */
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionConfig {
    private static PictureSelectionConfig instance = new PictureSelectionConfig();

    public int chooseMode;
    public int themeStyleId;
    public PictureParameterStyle style;
    public ImageEngine imageEngine;
    public int selectionMode;
    public int maxSelectNum;
    public int minSelectNum;
    public int imageSpanCount;
    public boolean enablePreview;
    public boolean enablePreviewVideo;
    public boolean enablePreviewAudio;
    public boolean isCamera;
    public String suffixType;
    public boolean zoomAnim;
    public float sizeMultiplier;
    public String outputCameraPath;
    public boolean enableCrop;
    public boolean isCompress;
    public int compressQuality;
    public String compressSavePath;
    public int minimumCompressSize;
    public boolean synOrAsy;
    public int overrideWidth;
    public int overrideHeight;
    public int aspectRatioX;
    public int aspectRatioY;
    public boolean hideBottomControls;
    public boolean isGif;
    public boolean freeStyleCropEnabled;
    public boolean circleDimmedLayer;
    public boolean showCropFrame;
    public boolean showCropGrid;
    public int cropCompressQuality;
    public boolean openClickSound;
    public boolean previewEggs;
    public List<LocalMedia> selectionMedias = new ArrayList<>();
    public int requestCode;

    private PictureSelectionConfig() {
    }

    public static PictureSelectionConfig getInstance() {
        return instance;
    }

    /** Starts the settings of a new selection from the defaults. */
    public static PictureSelectionConfig getCleanInstance() {
        instance = new PictureSelectionConfig();
        return instance;
    }
}
