/*
 * Shows each string as an image: every item inflates item_demand_courses_img, and Glide loads the
 * string into its img view.
 */
package com.solnovik.exampletest.ui.cclive.demand;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;

import java.util.ArrayList;

public class DemandCoursesImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    DemandCoursesImgAdapter(@Nullable ArrayList<String> data) {
        super(R.layout.item_demand_courses_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Glide ties the request to the row's context; item is passed to load unchanged.
        Glide.with(helper.itemView.getContext()).load(item).into((ImageView) helper.getView(R.id.img));
    }
}
