/*
 * Binds each TestRecode to a row, showing its test name, its description and its time as formatted
 * by DateUtils.formatDateTime in the tvTestTitle, tvTestDesc and tvTestTime views.
 */
package com.solnovik.exampletest.adapter.grow;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.List;

public class TestRecodeBeanAdapter extends BaseQuickAdapter<TestRecode, BaseViewHolder> {

    public TestRecodeBeanAdapter(int layoutResId, @Nullable List<TestRecode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TestRecode item) {
        holder.setText(R.id.tvTestTitle,item.getTestName());
        holder.setText(R.id.tvTestDesc,item.getTestDesc());
        holder.setText(R.id.tvTestTime, DateUtils.formatDateTime(item.getTime()));
    }
}
