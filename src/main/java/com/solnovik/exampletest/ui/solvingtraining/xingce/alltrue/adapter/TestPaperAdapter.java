/*
 * Lists test papers, one item_province_testpaper row each, showing the paper's title and how many
 * people answered it. Each holder binds its views with ButterKnife in its constructor. Convert
 * then fills the name and count for every item the list shows.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.alltrue.TestPaperBean;

public class TestPaperAdapter extends BaseQuickAdapter<TestPaperBean, TestPaperAdapter.ViewHolder> {

    public TestPaperAdapter() {
        super(R.layout.item_province_testpaper);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, TestPaperBean item) {
        holder.tvTestpaperName.setText(item.getTitle());
        // With a realRecord of 120 the count reads "120人答题", meaning 120 people answered.
        holder.tvCount.setText(String.format("%s人答题", item.getRealRecord()));
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_testpaper_name)
        TextView tvTestpaperName;
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.tv_count)
        TextView tvCount;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
