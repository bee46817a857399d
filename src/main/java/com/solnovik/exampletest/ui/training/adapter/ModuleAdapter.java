/*
 * Renders ModuleBean entries into item_main_module rows, putting the bean's drawable id into the
 * icon and its title into the text view. ButterKnife fills the holder's fields when the holder is
 * constructed.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.ModuleBean;

import java.util.List;

public class ModuleAdapter extends BaseQuickAdapter<ModuleBean, ModuleAdapter.ViewHolder> {


    public ModuleAdapter(@Nullable List< ModuleBean > data) {
        super(R.layout.item_main_module, data);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, ModuleBean item) {
        holder.ivModuleIcon.setImageResource(item.getIcon());
        holder.tvModule.setText(item.getTitle());
    }

    /**
     * convert depends on the bind call in this constructor having set both fields before convert
     * first runs.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_module_icon)
        ImageView ivModuleIcon;
        @BindView(R.id.tv_module)
        TextView tvModule;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
