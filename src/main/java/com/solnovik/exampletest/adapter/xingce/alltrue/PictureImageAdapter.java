/*
 * Shows a list of image URLs, sizing each image view's height to the picture once it has been
 * loaded. Glide downloads each URL to a file; the file is decoded into a bitmap, the view's height
 * is set from MediaViewUtils.getScreenScaledWidth given the bitmap's width and height, and the
 * bitmap is then shown. A URL tag on the view keeps a late download from landing in a recycled
 * row.
 */
package com.solnovik.exampletest.adapter.xingce.alltrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.MediaViewUtils;

import java.io.File;
import java.util.List;

public class PictureImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PictureImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.sub_imageview);
        // Tags the view with the URL it is now loading, so a download that finishes after the view
        // was rebound to another URL can be recognised and dropped.
        imageView.setTag(R.id.sub_imageview, item);
        com.bumptech.glide.Glide.with(helper.itemView.getContext())
                .load(item)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull final File resource, @Nullable Transition<? super File> transition) {
                        // This compares object identity, so a rebind with an equal but distinct
                        // String also counts as a different URL and the result is dropped.
                        if (imageView.getTag(R.id.sub_imageview) != item) {
                            return;
                        }
                        Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        // The layout params are changed in place and set back on the view so the
                        // new height takes effect.
                        layoutParams.height = MediaViewUtils.getScreenScaledWidth(bitmap.getWidth(), bitmap.getHeight());
                        imageView.setLayoutParams(layoutParams);
                        imageView.setImageBitmap(bitmap);
                    }
                });
    }
}
