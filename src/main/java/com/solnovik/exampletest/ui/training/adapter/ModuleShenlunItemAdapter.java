/*
 * Shows each ModuleBean as a picture card with a title, using item_training_picture1. The icon
 * comes from the bean's drawable id and the text from getTitle.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.ModuleBean;

import java.util.List;

public class ModuleShenlunItemAdapter extends BaseQuickAdapter<ModuleBean, BaseViewHolder> {
    public ModuleShenlunItemAdapter(@Nullable List< ModuleBean > data) {
        super(R.layout.item_training_picture1, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModuleBean item) {
        // Both views come from the holder's per-row cache, so after a row's first bind these
        // lookups cost little.
        ImageView imageView = holder.getView(R.id.iv_module_icon);
        imageView.setImageResource(item.getIcon());
        TextView textView = holder.getView(R.id.tv_module_title);
        textView.setText(item.getTitle());
    }
}
