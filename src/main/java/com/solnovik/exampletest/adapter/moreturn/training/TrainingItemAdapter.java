/*
 * Lists training child nodes, writing each node's title into the catalog text view of the given
 * row layout. BaseQuickAdapter inflates and recycles the rows.
 */
package com.solnovik.exampletest.adapter.moreturn.training;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;

import java.util.List;

public class TrainingItemAdapter extends BaseQuickAdapter<TrainingChildBean.DataBean.FiveTrainNodeListBean,
        BaseViewHolder> {


    public TrainingItemAdapter(int layoutResId, @Nullable List<TrainingChildBean.DataBean.FiveTrainNodeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainingChildBean.DataBean.FiveTrainNodeListBean item) {
        // A recycled row has its text replaced on each bind.
        helper.setText(R.id.catalog, item.getTitle_());
    }
}
