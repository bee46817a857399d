/*
 * Binds training index rows as titled tiles. Each row shows its title in white over a background
 * image chosen by the row's position.
 */
package com.solnovik.exampletest.adapter.moreturn.training;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexUpdateBean;

import java.util.List;

public class TrainingAdapter1 extends BaseQuickAdapter<TrainingIndexUpdateBean.DataBean.RowsBean, BaseViewHolder> {


    public TrainingAdapter1(int layoutResId, @Nullable List<TrainingIndexUpdateBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainingIndexUpdateBean.DataBean.RowsBean item) {
        helper.setText(R.id.catalog, item.getTitle());
        // The colour is set on every bind, so it does not depend on the text colour in the layout.
        helper.setTextColor(R.id.catalog, Color.WHITE);
        // ll_main is the row's container, and its background carries the image.
        LinearLayout ll_main = helper.getView(R.id.ll_main);
        // Only positions 0 to 4 have a background set here. A row at position 5 or later gets no
        // setBackgroundResource call from this method.
        if (helper.getAdapterPosition() == 0) {
            ll_main.setBackgroundResource(R.mipmap.iv_long_1);
        } else if (helper.getAdapterPosition() == 1) {
            ll_main.setBackgroundResource(R.mipmap.iv_long_2);
        } else if (helper.getAdapterPosition() == 2) {
            ll_main.setBackgroundResource(R.mipmap.iv_long_3);
        } else if (helper.getAdapterPosition() == 3) {
            ll_main.setBackgroundResource(R.mipmap.iv_long_4);
        } else if (helper.getAdapterPosition() == 4) {
            ll_main.setBackgroundResource(R.mipmap.iv_long_5);
        }
    }
}
