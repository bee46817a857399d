/*
 * Binds training index rows to a list layout, picking a banner image by the row's position rather
 * than from the row data, which convert never reads.
 */
package com.solnovik.exampletest.adapter.moreturn.training;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexUpdateBean;

import java.util.List;

/**
 * BaseQuickAdapter inflates layoutResId for each row and calls convert to fill it.
 */
public class TrainingAdapter extends BaseQuickAdapter<TrainingIndexUpdateBean.DataBean.RowsBean, BaseViewHolder> {


    public TrainingAdapter(int layoutResId, @Nullable List<TrainingIndexUpdateBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainingIndexUpdateBean.DataBean.RowsBean item) {
        // The adapter position is read at bind time, so after inserts or removals the image
        // follows the row's new index, not the item.
        ImageView iv_banner = helper.getView(R.id.iv_banner);
        // Only positions 0 to 4 get an image. Later rows have it cleared, so a recycled view keeps
        // no old image.
        if (helper.getAdapterPosition() == 0) {
            iv_banner.setImageResource(R.mipmap.iv_long_1);
        } else if (helper.getAdapterPosition() == 1) {
            iv_banner.setImageResource(R.mipmap.iv_long_2);
        } else if (helper.getAdapterPosition() == 2) {
            iv_banner.setImageResource(R.mipmap.iv_long_3);
        } else if (helper.getAdapterPosition() == 3) {
            iv_banner.setImageResource(R.mipmap.iv_long_4);
        } else if (helper.getAdapterPosition() == 4) {
            iv_banner.setImageResource(R.mipmap.iv_long_5);
        } else {
            // Resource id 0 clears the ImageView's drawable.
            iv_banner.setImageResource(0);
        }
    }
}
