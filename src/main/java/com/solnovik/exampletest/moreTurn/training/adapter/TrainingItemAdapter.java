/*
 * Binds each training node's title and description into a row's two text views.
 */
package com.solnovik.exampletest.moreTurn.training.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;

import java.util.List;

public class TrainingItemAdapter extends BaseQuickAdapter<TrainingChildBean.DataBean.FiveTrainNodeListBean, BaseViewHolder>
{

    public TrainingItemAdapter(int layoutResId, @Nullable List<TrainingChildBean.DataBean.FiveTrainNodeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainingChildBean.DataBean.FiveTrainNodeListBean item) {
        // Both texts are reset on every bind, so a recycled row shows nothing from the item it
        // showed before.
        helper.setText(R.id.tv_title, item.getTitle_());
        helper.setText(R.id.tv_content, item.getDesc_());
    }
}
