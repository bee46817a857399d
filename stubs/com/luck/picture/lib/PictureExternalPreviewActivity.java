/*
 * Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector, package com.luck.picture.lib): not the
 * library itself, a small working replacement. The full-screen preview: it shows the image of the item at "position"
 * of the "previewSelectList" extra in an ImageView, loaded with the image engine that the caller set
 * (loadImageEngine), or decoded from the file when none was set. Back closes it.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureExternalPreviewActivity extends Activity {
    private static final String EXTRA_PREVIEW_SELECT_LIST = "previewSelectList";
    private static final String EXTRA_POSITION = "position";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(imageView);

        List<LocalMedia> images = getIntent().getParcelableArrayListExtra(EXTRA_PREVIEW_SELECT_LIST);
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (images == null || position < 0 || position >= images.size()) {
            return;
        }
        String path = pathOf(images.get(position));
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ImageEngine engine = PictureSelectionConfig.getInstance().imageEngine;
        if (engine != null) {
            engine.loadImage(this, path, imageView);
        } else {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    /** The file to show: the cropped or compressed copy when there is one, else the original. */
    private static String pathOf(LocalMedia media) {
        if (media.isCut() && !media.isCompressed()) {
            return media.getCutPath();
        }
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        return !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath();
    }
}
