/*
 * Shows a list of plain strings, placing each one into the tvTestDesc text view of its row.
 */
package com.solnovik.exampletest.adapter.grow;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;

import java.util.List;

public class GrowChatChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> items;

    public GrowChatChildAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        // Keeps the same list object the caller passed, not a copy, and holds null when null was
        // passed.
        this.items = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvTestDesc,item);
    }
}
