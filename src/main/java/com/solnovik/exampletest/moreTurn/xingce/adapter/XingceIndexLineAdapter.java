/*
 * Lists training-node rows, writing each row's title into the view with id textView. The adapter
 * adds no selection, click handling or other state beyond what BaseQuickAdapter provides.
 */
package com.solnovik.exampletest.moreTurn.xingce.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;

import java.util.List;

public class XingceIndexLineAdapter extends BaseQuickAdapter<XingceIndexChildBean.DataBean.FiveTrainNodeListBean.RowsBean, BaseViewHolder> {


    public XingceIndexLineAdapter(int layoutResId, @Nullable List<XingceIndexChildBean.DataBean.FiveTrainNodeListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XingceIndexChildBean.DataBean.FiveTrainNodeListBean.RowsBean item) {
        // Only the title is bound, so every other view in the row layout keeps whatever the layout
        // itself defines.
        helper.setText(R.id.textView, item.getTitle());
    }
}
