/*
 * Shows third-level navigation entries as text rows, colouring the one at selectedPosition blue
 * and all others black. setNewData copies new entries into the list handed to the constructor, so
 * the adapter and any other holder of that list keep sharing one list object.
 */
package com.solnovik.exampletest.adapter.navigation;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;

import java.util.List;

public class ChildThirdAdapter extends BaseQuickAdapter<NavigationMethod.DataBean.ChildrenBean, BaseViewHolder> {
    private List<NavigationMethod.DataBean.ChildrenBean> children;
    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public ChildThirdAdapter(int layoutResId, @Nullable List<NavigationMethod.DataBean.ChildrenBean> data) {
        super(layoutResId, data);
        children = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationMethod.DataBean.ChildrenBean item) {
        TextView view = (TextView) helper.getView(R.id.tv_parent_title);
        view.setText(item.getName_());
        if (helper.getAdapterPosition() == selectedPosition) {
            view.setTextColor(Color.parseColor("#2B7FFC"));
        } else {
            view.setTextColor(Color.parseColor("#000000"));
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(List<NavigationMethod.DataBean.ChildrenBean> data) {
        // The constructor's list is emptied and refilled in place. selectedPosition is not reset,
        // so the highlight stays on the same index in the new data.
        children.clear();
        children.addAll(data);
        notifyDataSetChanged();
    }
}
