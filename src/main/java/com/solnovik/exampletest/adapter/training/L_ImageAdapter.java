/*
 * Binds banner entries to list rows, loading each entry's image path into a card with Glide using
 * rounded corners of 8 dp converted to pixels. The constructor keeps its own reference to the data
 * list so convert can compare a row's adapter position with the list size to detect the last row.
 * The first and last rows re-apply the card's existing LinearLayout parameters.
 */
package com.solnovik.exampletest.adapter.training;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.CourseMainUpdateBean;
import com.solnovik.exampletest.utils.MediaViewUtils;

import java.util.List;

/**
 * 轮播图Adapter
 *
 */

public class L_ImageAdapter extends BaseQuickAdapter<CourseMainUpdateBean.DataBean.BannerListBean,BaseViewHolder>{

    /**
     * Same list that was given to the base adapter; its size is read on every bind, so it must be
     * non-null whenever rows are bound.
     */
    private List<CourseMainUpdateBean.DataBean.BannerListBean> beans;
    public L_ImageAdapter(int layoutResId, @Nullable List<CourseMainUpdateBean.DataBean.BannerListBean> data) {
        super(layoutResId, data);
        beans=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseMainUpdateBean.DataBean.BannerListBean item) {
        ImageView imageView = helper.getView(R.id.iv_1);
        CardView cardView = helper.getView(R.id.cardView);
        if (helper.getAdapterPosition() == 0) {
            // The cast requires the card's parent to be a LinearLayout; any other parent type
            // throws ClassCastException here and in the last-row branch.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)cardView.getLayoutParams();
            cardView.setLayoutParams(params);
        }
        if (helper.getAdapterPosition() == beans.size() - 1) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)cardView.getLayoutParams();
            cardView.setLayoutParams(params);
        }

        // Glide is tied to the row's context so the request follows that context's lifecycle; the
        // placeholder shows while loading and the error image if the path cannot be loaded.
        Glide.with(helper.itemView.getContext())
                .load(item.getPath_())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(MediaViewUtils.dipToPxInt(8)))
                        .placeholder(R.mipmap.load_place_long)
                        .error(R.mipmap.load_error_long))
                .into(imageView);
    }
}
