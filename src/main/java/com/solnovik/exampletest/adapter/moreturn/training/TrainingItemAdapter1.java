/*
 * Lists third-level training entries, filling each row of the supplied layout with the entry's
 * title and its description.
 */
package com.solnovik.exampletest.adapter.moreturn.training;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;

import java.util.List;

public class TrainingItemAdapter1 extends BaseQuickAdapter<TrainingThirdBean.DataBean,
        BaseViewHolder> {


    public TrainingItemAdapter1(int layoutResId, @Nullable List<TrainingThirdBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TrainingThirdBean.DataBean item) {
        // Both fields are set on every bind, so a recycled row never shows text left over from an
        // earlier item.
        helper.setText(R.id.title, item.getTitle_());
        helper.setText(R.id.info, item.getDesc_());
    }
}
