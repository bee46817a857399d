/*
 * Shows top-level navigation entries by name, colouring the row whose adapter position equals
 * selectedPosition blue and the rest black; setSelectedPosition moves the highlight by redrawing
 * all rows.
 */
package com.solnovik.exampletest.adapter.navigation;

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
     * Defaults to 0, so the first row is highlighted until another position is set.
     */
    private int selectedPosition;

    /**
     * The raw List parameter accepts any list, but its items must be NavigationBean for the cast
     * in convert to succeed.
     */
    public NavigationAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationBean item) {
        TextView view = (TextView) helper.getView(R.id.tv_parent_title);
        view.setText(item.getName());
        if(helper.getAdapterPosition() == selectedPosition) {
            view.setTextColor(Color.parseColor("#2B7FFC"));
        }else{
            view.setTextColor(Color.parseColor("#000000"));
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

}
