/*
 * Lists entries by name with a check box or plain icon per row, chosen by an integer mode, and
 * keeps the entries the user has ticked. selectedPositions holds adapter positions and sets each
 * row's checked state on every bind, while items holds the ticked beans that getItems and the
 * listener expose. Modes 1 and 2 rewrite selectedPositions on every bind, and any tap switches the
 * adapter to mode 3, after which binds only read the recorded positions.
 */
package com.solnovik.exampletest.adapter.xingce.alltrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.alltrue.ProvinceListBean;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.widget.TouchAreaUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全国/各省列表
 */

public class ProvinceListAdapter extends BaseQuickAdapter<ProvinceListBean.DataBean, BaseViewHolder> {
    /**
     * 0 hides the check box and 1 to 3 show it; 1 clears selectedPositions and 2 rebuilds it each
     * time a row is bound.
     */
    private int mode;
    private List<Integer> selectedPositions;
    private List<ProvinceListBean.DataBean> originalItems;
    private List<ProvinceListBean.DataBean> items;
    public OnProvinceItemClickListener clickListener;

    public interface OnProvinceItemClickListener {
        void onItemClick(View view, List<ProvinceListBean.DataBean> items);
    }

    public ProvinceListAdapter(int layoutResId, @Nullable List<ProvinceListBean.DataBean> data) {
        super(layoutResId, data);
        items = new ArrayList<>();
        selectedPositions = new ArrayList<>();
        originalItems = data;
    }

    /**
     * 设置已选数据
     */
    public void setItems(List<ProvinceListBean.DataBean> data) {
        if (data != null) {
            items.clear();
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 清除已选数据
     */
    public void clearItems() {
        items.clear();
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取所有已选数据
     */
    public List<ProvinceListBean.DataBean> getItems() {
        return items;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceListBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getName_());
        CheckBox checkBox = helper.getView(R.id.iv_select);
        ImageView ivSelect = helper.getView(R.id.iv_select_normal);
        if (mode == 0) {
            checkBox.setVisibility(View.GONE);
            ivSelect.setVisibility(View.VISIBLE);
        } else if (mode == 1) {
            checkBox.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.GONE);
            // Cleared on every bind, so in mode 1 each row comes up unchecked even if it was
            // ticked before, while items still keeps its beans.
            selectedPositions.clear();
        } else if (mode == 2) {
            checkBox.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.GONE);
            selectedPositions.clear();
            // Positions are rebuilt from 0 to items.size() - 1, so the number of beans in items,
            // not the row count, decides which rows show checked; with 3 beans, rows 0, 1 and 2
            // are checked and row 4 is not.
            for (int i = 0; i < items.size(); i++) {
                selectedPositions.add(new Integer(i));
            }
        } else if (mode == 3) {
            checkBox.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.GONE);
        }
        LogUtils.log("位置  " + helper.getAdapterPosition() + "xxx");
        if (selectedPositions.contains(new Integer(helper.getAdapterPosition()))) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        TouchAreaUtils.expandTouchArea(checkBox, 10, 10, 10, 10);
        checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckBox clickedBox = (CheckBox) v;
                // The CheckBox has already toggled when onClick runs, so this reads the new state.
                if (clickedBox.isChecked()) {
                    clickedBox.setChecked(true);
                    LogUtils.log("位置1   " + helper.getAdapterPosition() + "xxx");
                    if (!selectedPositions.contains(new Integer(helper.getAdapterPosition()))) {
                        selectedPositions.add(new Integer(helper.getAdapterPosition()));
                    }
                    if (!items.contains(item)) {
                        items.add(item);
                    }
                    // Both branches move to mode 3 so the next bind neither clears nor rebuilds
                    // selectedPositions and undoes this tap.
                    mode = 3;
                } else {
                    clickedBox.setChecked(false);
                    LogUtils.log("位置2  " + helper.getAdapterPosition() + "xxx");
                    if (selectedPositions.contains(new Integer(helper.getAdapterPosition()))) {
                        selectedPositions.remove(new Integer(helper.getAdapterPosition()));
                    }
                    if (items.contains(item)) {
                        items.remove(item);
                    }
                    mode = 3;
                }
                if (clickListener != null) {
                    // Passes the items list itself, so the listener and getItems see the same
                    // object.
                    clickListener.onItemClick(v, items);
                }
            }
        });
    }

    /**
     * Takes effect only when each row is next bound.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public OnProvinceItemClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnProvinceItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
