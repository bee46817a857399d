/*
 * Shows ResourseBean titles in rows inflated from item_resourse. BaseQuickAdapter creates each
 * ViewHolder, ButterKnife binds its one TextView in the constructor, and convert copies the item's
 * title into it.
 */
package com.solnovik.exampletest.ui.thinkingTraining.adapter;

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

    /**
     * The field is package-visible so the generated binding class can assign it.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_resourse_name)
        TextView tvResourseName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
