/*
 * Shows one banner image per row and picks a fixed drawable by row position: position 0 and
 * position 1 each load their own image through Glide. The String items themselves are never read,
 * and rows at position 2 or later get no image from this code.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;

import java.util.List;

public class CourseIndexClassAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * The caller supplies the row layout and the initial list; the annotation allows a null list.
     */
    public CourseIndexClassAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // The layout passed to the constructor needs a view with the id iv_banner.
        ImageView imageView = helper.getView(R.id.iv_banner);

        if (helper.getLayoutPosition() == 0) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_bishi_course).into(imageView);
        } else if (helper.getLayoutPosition() == 1) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_mainshi_course).into(imageView);
        }
    }
}
