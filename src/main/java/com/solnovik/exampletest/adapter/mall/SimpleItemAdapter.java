/*
 * Shows shopping category entries and highlights the one whose position matches a stored selected
 * index.
 */
package com.solnovik.exampletest.adapter.mall;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;

import java.util.List;

public class SimpleItemAdapter extends BaseQuickAdapter<ShoppingCategoryBean.DataBean, BaseViewHolder> {

    private List<ShoppingCategoryBean.DataBean> items;
    /**
     * Starts at 0, so the first row is highlighted until another index is set.
     */
    private int selectedPosition;

    public SimpleItemAdapter(int layoutResId, @Nullable List<ShoppingCategoryBean.DataBean> data) {
        super(layoutResId, data);
        this.items = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShoppingCategoryBean.DataBean bean) {
        TextView textView = holder.getView(R.id.tv_content);
        textView.setText(bean.getContent_());

        // Every bind sets the state one way or the other, so a reused view never keeps an old
        // highlight.
        if (selectedPosition == holder.getAdapterPosition()) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }

    /**
     * This only stores the index; rows already on screen keep their old highlight until the caller
     * refreshes them and convert runs again.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
