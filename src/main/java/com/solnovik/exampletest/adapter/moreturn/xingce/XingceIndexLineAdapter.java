/*
 * Lists training nodes as plain rows, writing each row's title into R.id.textView; it keeps no
 * state of its own and sets no click handling.
 */
package com.solnovik.exampletest.adapter.moreturn.xingce;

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
    protected void convert(BaseViewHolder holder, XingceIndexChildBean.DataBean.FiveTrainNodeListBean.RowsBean item) {
        holder.setText(R.id.textView, item.getTitle());
    }
}
