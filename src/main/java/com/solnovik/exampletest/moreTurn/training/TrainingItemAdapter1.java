/*
 * Adapter for TrainingThirdBean data items. Each row shows the item's title_ in tv_title and its
 * desc_ in tv_content.
 */
package com.solnovik.exampletest.moreTurn.training;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;

import java.util.List;

public class TrainingItemAdapter1 extends BaseQuickAdapter<TrainingThirdBean.DataBean, BaseViewHolder> {
    /**
     * layoutId must name a row layout that contains both tv_title and tv_content.
     */
    public TrainingItemAdapter1(int layoutId, @Nullable List<TrainingThirdBean.DataBean> list) {
        super(layoutId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainingThirdBean.DataBean item) {

        helper.setText(R.id.tv_title, item.getTitle_());
        helper.setText(R.id.tv_content, item.getDesc_());
    }
}
