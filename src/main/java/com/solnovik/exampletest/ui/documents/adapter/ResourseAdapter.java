/*
 * Shows one row per ResourseBean in the item_resourse layout, with the bean's title as the only
 * text. BaseQuickAdapter inflates each row and builds a ViewHolder, whose constructor binds
 * tvResourseName through ButterKnife. It then calls convert for each item.
 */
package com.solnovik.exampletest.ui.documents.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.ResourseBean;

public class ResourseAdapter extends BaseQuickAdapter<ResourseBean,ResourseAdapter.ViewHolder> {

    public ResourseAdapter(){
        super(R.layout.item_resourse);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, ResourseBean item) {
        // Runs on every bind, including recycled rows, so the title always replaces the old text.
        helper.tvResourseName.setText(item.getTitle());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_resourse_name)
        TextView tvResourseName;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
