/*
 * A raw-typed list adapter whose bind steps do nothing: convert is empty, and onBindViewHolder is
 * overridden without calling super.
 */
package com.solnovik.exampletest.moreTurn.training.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SimpleAdapter extends BaseQuickAdapter {

    public SimpleAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }

    /**
     * Because super is not called, rows keep whatever their inflated layout holds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
