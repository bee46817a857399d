/*
 * Lists exam record rows, showing each one's exam title, module name and creation date as
 * formatted by DateUtils.formatDate.
 */
package com.solnovik.exampletest.adapter.grow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.grow.GrowShenlunRecodeBean;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.List;

public class GrowShenlunRecodeAdapter extends BaseQuickAdapter<GrowShenlunRecodeBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * The raw List type skips the compile-time element check, so each element must really be a
     * RowsBean or the cast into convert fails with ClassCastException.
     */
    public GrowShenlunRecodeAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GrowShenlunRecodeBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_type, item.getExamTitle());
        helper.setText(R.id.tv_name, item.getModuleName());
        helper.setText(R.id.tvTestTime, DateUtils.formatDate(item.getCreateTime()));
    }
}
