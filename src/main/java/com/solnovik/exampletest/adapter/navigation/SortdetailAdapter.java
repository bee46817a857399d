/*
 * Shows navigation entries by name with one highlighted row, in blue, at selectedPosition and the
 * rest in black. setSelectedPosition moves the highlight with a full redraw, and setNewData swaps
 * in new entries through replaceData.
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

public class SortdetailAdapter extends BaseQuickAdapter<NavigationBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted at first.
     */
    private int selectedPosition = -1;

    public SortdetailAdapter(int layoutResId, @Nullable List<NavigationBean> data) {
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
        // Example: calling setSelectedPosition(2) after 0 redraws all rows, turning row 0 black
        // and row 2 blue.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(List<NavigationBean> data) {
        // Refills the list passed to the constructor in place. data must be non-null, and the
        // highlight is kept.
        replaceData(data);
    }
}
