/*
 * Binds each entry's title and year into a row whose check box and plain icon are switched by an
 * integer mode, and tracks which rows the user has ticked. Two lists are kept in step:
 * selectedPositions holds adapter positions and decides the checked state on every rebind, while
 * items holds the ticked beans that getItems and the listener hand out. A tap on a check box
 * updates both lists and then reports the whole items list to the listener, so callers read the
 * selection there rather than from the adapter's data.
 */
package com.solnovik.exampletest.adapter.xingce.alltrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestListBean;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.widget.TouchAreaUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 历年真题第一层
 */

public class ActualListAdapter1 extends BaseQuickAdapter<XinCeTestListBean.DataBean, BaseViewHolder> {
    /**
     * Chooses how convert draws a row: 0 shows the plain icon, 1 to 3 show the check box, and 2
     * also records each bound row as selected. It is read only when a row is bound.
     */
    private int mode;
    /**
     * Adapter positions of ticked rows; this has the final say on a row's check mark, since
     * convert sets it from this list after the mode branch.
     */
    private List<Integer> selectedPositions;
    private List<XinCeTestListBean.DataBean> items;
    public OnActualItemClickListener clickListener;

    public interface OnActualItemClickListener {
        void onItemClick(View view, List<XinCeTestListBean.DataBean> items);
    }

    public ActualListAdapter1(int layoutResId, @Nullable List<XinCeTestListBean.DataBean> data) {
        super(layoutResId, data);
        items = new ArrayList<>();
        selectedPositions = new ArrayList<>();
    }

    /**
     * 设置已选数据
     */
    public void setItems(List<XinCeTestListBean.DataBean> data) {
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
    public List<XinCeTestListBean.DataBean> getItems() {
        return items;
    }

    @Override
    protected void convert(BaseViewHolder helper, XinCeTestListBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle_());
        helper.setText(R.id.tv_num, item.getYear_());
        CheckBox checkBox = helper.getView(R.id.iv_select);
        ImageView ivSelect = helper.getView(R.id.iv_select_normal);
        if (mode == 0) {
            checkBox.setVisibility(View.INVISIBLE);
            ivSelect.setVisibility(View.VISIBLE);
            checkBox.setChecked(false);
        } else if (mode == 1) {
            checkBox.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.INVISIBLE);
            checkBox.setChecked(false);
        } else if (mode == 2) {
            checkBox.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.INVISIBLE);
            checkBox.setChecked(true);
            // A position is recorded only when its row is bound, so in mode 2 rows not yet bound
            // are not in selectedPositions, and no bean is added to items here.
            if (!selectedPositions.contains(new Integer(helper.getAdapterPosition()))) {
                selectedPositions.add(new Integer(helper.getAdapterPosition()));
            }
        } else if (mode == 3) {
            checkBox.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.INVISIBLE);
        }
        if (selectedPositions.contains(new Integer(helper.getAdapterPosition()))) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        TouchAreaUtils.expandTouchArea(checkBox, 10, 10, 10, 10);
        checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so isChecked here is
                // the state after the tap.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    if (!selectedPositions.contains(new Integer(helper.getAdapterPosition()))) {
                        selectedPositions.add(new Integer(helper.getAdapterPosition()));
                    }
                    if (!items.contains(item)) {
                        items.add(item);
                    }
                } else {
                    checkBox.setChecked(false);
                    LogUtils.log("位置2  " + helper.getAdapterPosition() + "xxx");
                    if (selectedPositions.contains(new Integer(helper.getAdapterPosition()))) {
                        selectedPositions.remove(new Integer(helper.getAdapterPosition()));
                    }
                    if (items.contains(item)) {
                        items.remove(item);
                    }
                    // Switching to mode 3 stops a later mode 2 bind from adding this row's
                    // position back, which would re-check the box just cleared.
                    mode = 3;
                }
                if (clickListener != null) {
                    // The listener gets the items list itself, not a copy, so any change it makes
                    // also shows in getItems.
                    clickListener.onItemClick(v, items);
                }
            }
        });
    }

    /**
     * Only stores the value; rows already on screen keep their look until rebound, for example
     * after notifyDataSetChanged.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public OnActualItemClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnActualItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
