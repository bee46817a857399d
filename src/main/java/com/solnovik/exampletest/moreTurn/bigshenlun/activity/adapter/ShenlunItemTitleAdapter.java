/*
 * Shows material titles, each prefixed with "材料" and its 1-based adapter position; for example,
 * the string at position 2 shows as "材料3、" followed by the string.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;

import java.util.List;

public class ShenlunItemTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShenlunItemTitleAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title,"材料"+(helper.getAdapterPosition()+1)+"、"+item);
    }
}
