/*
 * Binds each TestRecode to a row: its name into tv_title, its description into tv_content, and its
 * long time, turned into text by TimeUtil.longToDate, into tv_time.
 */
package com.solnovik.exampletest.grow.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.utils.TimeUtil;

import java.util.List;

public class TestRecodeBeanAdapter extends BaseQuickAdapter<TestRecode, BaseViewHolder> {
    public TestRecodeBeanAdapter(int layoutResId, @Nullable List<TestRecode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestRecode item) {
        helper.setText(R.id.tv_title, item.getTestName());
        helper.setText(R.id.tv_content, item.getTestDesc());
        // No visibility is toggled here, so every row shows all three fields.
        helper.setText(R.id.tv_time, TimeUtil.longToDate(item.getTime()));
    }
}
