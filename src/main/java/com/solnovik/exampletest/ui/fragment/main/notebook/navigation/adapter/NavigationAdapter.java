/*
 * List adapter for top-level navigation entries that shows each name and colors the entry at
 * checkedPosition with a highlight color. Since checkedPosition starts at 0, the first row is
 * highlighted before setCheckedPosition is ever called.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.navigation.NavigationBean;

import java.util.List;

public class NavigationAdapter extends BaseQuickAdapter<NavigationBean, BaseViewHolder> {
    /**
     * Defaults to 0, so row 0 starts highlighted.
     */
    private int checkedPosition;

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // A full redraw clears the old highlight and draws the new one.
        notifyDataSetChanged();
    }

    public NavigationAdapter(int layoutResId, @Nullable List data) {
        // Takes a raw List, so the element type is not checked at compile time.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationBean item) {
        TextView textView = helper.getView(R.id.tv_sort);
        textView.setText(item.getName());

        //Adapter第一层的item点击改变颜色
        if (helper.getAdapterPosition() == checkedPosition) {
            textView.setTextColor(Color.parseColor("#2B7FFC"));
        } else {
            textView.setTextColor(Color.parseColor("#000000"));
        }
    }
}
