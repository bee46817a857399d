package com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTitle;

import java.util.List;

public class SummaryTopicItemAdapter extends BaseQuickAdapter<SummaryTitle.DataBean.TpOptionsResultBean, BaseViewHolder> {

    public SummaryTopicItemAdapter(int layoutResId, @Nullable List<SummaryTitle.DataBean.TpOptionsResultBean> data) {
        super(layoutResId, data);
    }

    /**
     * The letter comes from the row position, with 0 to 3 mapping to A to D. Rows from 4 onward
     * continue the sequence from E.
     */
    @Override
    protected void convert(BaseViewHolder helper, SummaryTitle.DataBean.TpOptionsResultBean item) {
        int pos = helper.getAdapterPosition();
        helper.setText(R.id.tv_tag,String.valueOf((char) ('A' + pos)));
        helper.setText(R.id.tv_1,item.getContent_());
    }
}
