/*
 * Binds category entries to grid tiles. Each tile shows the entry's content text over a background
 * drawable taken from a list by position. Clicks go to a single listener with the tile's position
 * and the entry's serial number.
 */
package com.solnovik.exampletest.ui.explain.pattern;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.explain.PatternCategoryBean;

import java.util.List;

public class ChoosePatternListAdapter
        extends BaseQuickAdapter<PatternCategoryBean.DataBean.CategoryListBean, BaseViewHolder> {

    private OnCategoryItemClickListener itemClickListener;

    private List<Drawable> drawables;

    public interface OnCategoryItemClickListener {
        void onCategoryItemClick(View view, int position, String serialNumber);
    }

    ChoosePatternListAdapter(@Nullable List<PatternCategoryBean.DataBean.CategoryListBean> data, List<Drawable> drawables) {
        // Each tile inflates the fragment_pattern_item layout.
        super(R.layout.fragment_pattern_item, data);
        this.drawables = drawables;
    }

    /**
     * The position is read from the holder at click time, so it reflects the tile's current
     * adapter position; the listener must already be set.
     */
    private void notifyItemClick(BaseViewHolder holder,
                                 PatternCategoryBean.DataBean.CategoryListBean item,
                                 View v) {
        itemClickListener.onCategoryItemClick(holder.itemView, holder.getAdapterPosition(), item.getSerialNumber());
    }

    @Override
    protected void convert(BaseViewHolder helper, PatternCategoryBean.DataBean.CategoryListBean item) {
        helper.setText(R.id.tv_category, item.getContent());
        // drawables must hold at least as many items as the data; for example, the fifth tile uses
        // index 4.
        helper.itemView.setBackground(drawables.get(helper.getAdapterPosition()));
        helper.itemView.setOnClickListener(v -> notifyItemClick(helper, item, v));
    }

    void setOnCategoryItemClickListener(OnCategoryItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
