/*
 * Shows QuestionStatisticsDetailBean as text columns: method name, finished count, then correct
 * count. The order differs from GrowDetailAdapter's bars, which put correct first.
 */
package com.solnovik.exampletest.adapter.grow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.QuestionStatisticsDetailBean;

import java.util.List;

public class GrowIndexAdapter extends BaseQuickAdapter<QuestionStatisticsDetailBean, BaseViewHolder> {


    public GrowIndexAdapter(int layoutResId, @Nullable List<QuestionStatisticsDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuestionStatisticsDetailBean item) {
        helper.setText(R.id.tv_1,item.getMethodName());
        // The empty-string concatenation makes setText treat the number as text, not as a resource
        // id.
        helper.setText(R.id.tv_2,item.getFinished()+"");
        helper.setText(R.id.tv_3,item.getCorrect()+"");
    }
}
