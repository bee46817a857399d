/*
 * Shows each option as a row: the tv_tag letter is derived from the row's adapter position and the
 * tv_1 text is the bean's content. The adapter position is read during binding, so the letter
 * follows the row's current place and not any field of the bean.
 */
package com.solnovik.exampletest.adapter.summary;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.summary.SummaryTitle;

import java.util.List;

public class SummaryTopicItemAdapter extends BaseQuickAdapter<SummaryTitle.DataBean.TpOptionsResultBean, BaseViewHolder> {
    public SummaryTopicItemAdapter(int layoutResId, @Nullable List<SummaryTitle.DataBean.TpOptionsResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryTitle.DataBean.TpOptionsResultBean tpOptionsResultBean) {
        // Positions 0 to 3 map to A to D; from position 4 on, the letters continue from E.
        helper.setText(R.id.tv_tag,String.valueOf((char) ('A' + helper.getAdapterPosition())));
        helper.setText(R.id.tv_1,tpOptionsResultBean.getContent_());
    }
}
