/*
 * Shows a list of image URLs. Each URL is downloaded to a file with Glide and decoded, and the
 * view's height is set from MediaViewUtils.getScreenScaledWidth using the bitmap's width and
 * height. Each holder keeps its pending download target, so a rebound row clears the old request
 * before it starts a new one.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.MediaViewUtils;

import java.io.File;

public class CourseIntroduceAdapter extends BaseQuickAdapter<String, CourseIntroduceAdapter.ViewHolder> {


    public CourseIntroduceAdapter() {
        super(R.layout.item_course_introduce);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(@NonNull final ViewHolder holder, String url) {
        // Clearing the previous target first stops an earlier URL's download from landing in this
        // row after the row has been rebound.
        Glide.with(mContext).clear(holder.downloadTarget);
        // download fetches the raw file rather than a decoded image, so the bitmap's size is read
        // in the callback and used for the view height.
        holder.downloadTarget = Glide.with(mContext).download(url).into(new SimpleTarget<File>() {
            @SuppressLint("CheckResult")
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                ViewGroup.LayoutParams layoutParams = holder.ivCourseImage.getLayoutParams();
                // The height is set before the bitmap, so the view is laid out at the computed
                // size.
                layoutParams.height = MediaViewUtils.getScreenScaledWidth(bitmap.getWidth(), bitmap.getHeight());
                holder.ivCourseImage.setLayoutParams(layoutParams);
                holder.ivCourseImage.setImageBitmap(bitmap);
            }
        });
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_course_image)
        ImageView ivCourseImage;
        /**
         * Latest Glide target for this row; it is null before the first bind.
         */
        SimpleTarget<File> downloadTarget;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
