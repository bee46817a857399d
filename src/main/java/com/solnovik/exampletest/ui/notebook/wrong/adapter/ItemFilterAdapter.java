/*
 * Draws each NavigationBean as a filter row showing its name. A selected item gets an accent color
 * and a visible right-hand icon; any other item is plain black with the icon hidden.
 */
package com.solnovik.exampletest.ui.notebook.wrong.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.navigation.NavigationBean;

import java.util.List;

public class ItemFilterAdapter extends BaseQuickAdapter<NavigationBean,BaseViewHolder> {
    public ItemFilterAdapter(int layoutResId, @Nullable List<NavigationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NavigationBean item) {
        TextView tv = helper.getView(R.id.item_type);
        helper.setText(R.id.item_type,item.getName());
        // Both branches set the color and the icon visibility, so a recycled row never keeps the
        // styling of an item it showed earlier.
        if (item.isSelected()) {
            tv.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_0075ff));
            helper.setVisible(R.id.iv_right, true);
        } else {
            tv.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.base_black));
            helper.setVisible(R.id.iv_right, false);
        }
    }
}
