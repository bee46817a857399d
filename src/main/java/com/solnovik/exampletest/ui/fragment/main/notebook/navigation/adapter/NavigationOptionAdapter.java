/*
 * Binds rows for navigation entries by hiding the description, type and count sections and tagging
 * each row's checkbox with its adapter position. The row's text and checkbox state are not set
 * here. It holds two listener interfaces and a bean-to-integer map with accessors for callers, but
 * nothing in this class invokes the listeners or writes to the map.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.navigation.NavigationBean;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionalBean;
import com.solnovik.exampletest.widget.popupwindow.OptionalTypePopup1;

import java.util.HashMap;
import java.util.List;

public class NavigationOptionAdapter extends BaseQuickAdapter<NavigationBean, BaseViewHolder> {
    public ItemOnClickListener getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Callback for per-row add, subtract and popup actions; this class only stores it.
     */
    public ItemOnClickListener itemOnClickListener;

    public ItemCheckedListener getItemCheckedListener() {
        return itemCheckedListener;
    }

    public void setItemCheckedListener(ItemCheckedListener itemCheckedListener) {
        this.itemCheckedListener = itemCheckedListener;
    }

    /**
     * Callback for checkbox changes by row position; this class only stores it.
     */
    private ItemCheckedListener itemCheckedListener;

    public HashMap<NavigationBean, Integer> getMap() {
        // Returns the field itself, so callers change the adapter's own map.
        return map;
    }

    /**
     * Keyed by NavigationBean, so lookups depend on that class's equals and hashCode.
     */
    private HashMap<NavigationBean, Integer> map = new HashMap<>();

    public NavigationOptionAdapter(int layoutResId, @Nullable List<NavigationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationBean item) {


        View tvDesc = helper.getView(R.id.tv_desc);
        // The three sections are hidden again on every bind, so a recycled row never shows them.
        tvDesc.setVisibility(View.GONE);
        View llType = helper.getView(R.id.ll_type);
        llType.setVisibility(View.GONE);
        View llCount = helper.getView(R.id.ll_count);
        llCount.setVisibility(View.GONE);
        TextView tvType = helper.getView(R.id.tv_type);

        CheckBox cbSelected = helper.getView(R.id.cb_selected);
        // Tags the checkbox with its row's adapter position; the tag is reset on every bind, so a
        // recycled checkbox always carries its current position for any listener that reads it.
        cbSelected.setTag(new Integer(helper.getAdapterPosition()));

    }

    /**
     * Opens a popup listing the given child entries at the bottom of view and writes the chosen
     * string into tvType.
     */
    private void showType(View view, Context context, TextView tvType, List<OptionalBean.DataBean.MethodListBean.ChildrenBean> childrenBeans) {
        new OptionalTypePopup1(context, true, new OptionalTypePopup1.OnItemSelectListener() {
            @Override
            public void onSelected(String str) {
                tvType.setText(str);
            }
        }, childrenBeans).showAtBottom(view);
    }

    /**
     * Row actions reported by adapter position.
     */
    public interface ItemOnClickListener {

        void onAdd(int position);

        void onLess(int position);

        void onPopWindow(int position);
    }

    /**
     * Reports a row's checkbox state by position.
     */
    public interface ItemCheckedListener {
        void onItemCheck(int position, boolean checked);

    }
}
