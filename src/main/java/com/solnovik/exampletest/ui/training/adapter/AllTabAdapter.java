/*
 * Binds each ModuleBean to one row of a list whose layout id the caller passes in. Each row shows
 * the bean's title text and its icon drawable.
 */
package com.solnovik.exampletest.ui.training.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.ModuleBean;

import java.util.List;

public class AllTabAdapter extends BaseQuickAdapter<ModuleBean, BaseViewHolder> {
    public AllTabAdapter(int layoutResId, @Nullable List< ModuleBean > data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModuleBean item) {
        holder.setText(R.id.tv_module, item.getTitle());
        // getIcon is used directly as a drawable resource id, so it must name an existing
        // drawable.
        holder.setImageResource(R.id.iv_module_icon, item.getIcon());
    }
}
