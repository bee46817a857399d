/*
 * Shows one image per string in the list, loading each into its row's ImageView through Glide with
 * the row's context.
 */
package com.solnovik.exampletest.xingce.alltrue.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;

import java.util.List;

public class OptionImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OptionImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_topic_answer = helper.getView(R.id.iv_topic_answer);
        // Glide replaces any earlier request on a recycled ImageView, so a reused row doesn't show
        // the previous image.
        Glide.with(helper.itemView.getContext()).load(item)
                .into(iv_topic_answer);

    }
}
