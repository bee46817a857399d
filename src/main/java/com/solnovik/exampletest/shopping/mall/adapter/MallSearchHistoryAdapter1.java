package com.solnovik.exampletest.shopping.mall.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Search history words, one a row; the row layout's root is the TextView (item_mall_history_view).
 * Written from its caller, ExcerptSearchActivity.
 */
public class MallSearchHistoryAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {
    public MallSearchHistoryAdapter1(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.itemView).setText(item);
    }
}
