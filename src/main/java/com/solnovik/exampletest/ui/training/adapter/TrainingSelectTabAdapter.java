/*
 * Binds each tab's name into the st_sheet text view. The caller picks the row layout and supplies
 * the starting list, so that layout must contain a view with the st_sheet id.
 */
package com.solnovik.exampletest.ui.training.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.storage.TabClassBean;

import java.util.List;

public class TrainingSelectTabAdapter extends BaseQuickAdapter<TabClassBean, BaseViewHolder> {

    public TrainingSelectTabAdapter(int layoutResId, @Nullable List<TabClassBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TabClassBean item) {
        helper.setText(R.id.st_sheet, item.getName());
    }
}
