/*
 * Lists ResourseBean items, one item_resourse row per item, showing only each item's title. The
 * ViewHolder binds its TextView through ButterKnife when it is created, so convert can write to
 * that TextView directly.
 */
package com.solnovik.exampletest.ui.generalization.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.ResourseBean;

public class ResourseAdapter extends BaseQuickAdapter<ResourseBean, ResourseAdapter.ViewHolder> {
    public ResourseAdapter() {
        super(R.layout.item_resourse);
    }
    @Override
    protected void convert(@NonNull ViewHolder helper, ResourseBean item) {
        helper.tvResourseName.setText(item.getTitle());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_resourse_name)
        TextView tvResourseName;

        /**
         * The holder is built once per row view, so this binding runs once per view, not on every
         * bind.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
