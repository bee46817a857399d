/*
 * Binds training index entries: each row shows the entry's title in white over a background chosen
 * by row position. The first five rows each get their own image, and all later rows get none.
 */
package com.solnovik.exampletest.moreTurn.training.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;

import java.util.List;

public class TrainingAdapter extends BaseQuickAdapter<TrainingIndexBean.DataBean, BaseViewHolder> {
    public TrainingAdapter(int layoutResId, @Nullable List<TrainingIndexBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, TrainingIndexBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getTitle_());
        // The colour is set on every bind, not just once, so all rows look the same whatever their
        // data.
        helper.setTextColor(R.id.tv_name, Color.WHITE);
        LinearLayout text = helper.getView(R.id.ll_layout);
        // Only rows 0 to 4 get a background image here; rows from index 5 on have theirs cleared,
        // so a recycled view keeps no old image.
        if (helper.getAdapterPosition()== 0)
        {
            text.setBackgroundResource(R.mipmap.iv_long_1);
        }
        else if (helper.getAdapterPosition()== 1)
        {
            text.setBackgroundResource(R.mipmap.iv_long_2);
        }
        else if (helper.getAdapterPosition()== 2)
        {
            text.setBackgroundResource(R.mipmap.iv_long_3);
        }
        else if (helper.getAdapterPosition()== 3)
        {
            text.setBackgroundResource(R.mipmap.iv_long_4);
        }
        else if (helper.getAdapterPosition()== 4)
        {
            text.setBackgroundResource(R.mipmap.iv_long_5);
        }
        else
        {
            text.setBackgroundResource(0);
        }

    }
}
