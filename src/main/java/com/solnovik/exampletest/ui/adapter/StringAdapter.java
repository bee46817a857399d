/*
 * Binds each string of a BaseQuickAdapter list into the tv_date1 text view of the item layout
 * given to the constructor; the library keeps the list and creates and recycles the views.
 */
package com.solnovik.exampletest.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;

import java.util.List;

public class StringAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public StringAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_date1,item);

    }
}
