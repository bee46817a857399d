/*
 * Shows share content items in a list, filling each row's tv_name with the item's content title
 * through BaseQuickAdapter's convert.
 */
package com.solnovik.exampletest.adapter.daythink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;

import java.util.List;

public class MaterialShareAdapter extends BaseQuickAdapter<JinLianUpdateDetailBean.DataBean.ShareBean.ContentBean, BaseViewHolder> {
    public MaterialShareAdapter(int layoutResId, @Nullable List<JinLianUpdateDetailBean.DataBean.ShareBean.ContentBean> data) {
        super(layoutResId, data);
    }

    /**
     * No other view in the row layout is bound or given a click listener here.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, JinLianUpdateDetailBean.DataBean.ShareBean.ContentBean item) {
        helper.setText(R.id.tv_name, item.getContentTitle());
    }
}
