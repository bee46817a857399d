/*
 * Shows each ModuleBean as a picture-only cell from item_training_picture, setting only the icon
 * drawable and leaving the title unused.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.ModuleBean;

import java.util.List;

public class ModuleItemAdapter extends BaseQuickAdapter<ModuleBean, BaseViewHolder> {
    public ModuleItemAdapter(@Nullable List< ModuleBean > data) {
        super(R.layout.item_training_picture, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModuleBean item) {
        // getView looks the icon up in the row and caches it, so later binds of a reused row skip
        // the search.
        ImageView imageView = holder.getView(R.id.iv_module_icon);
        imageView.setImageResource(item.getIcon());
    }
}
