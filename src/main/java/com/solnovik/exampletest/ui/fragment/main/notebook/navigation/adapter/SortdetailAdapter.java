/*
 * List adapter for NavigationBean rows that shows each name and highlights the row at
 * checkedPosition. It keeps the list it was built with and refills it in place on setNewData,
 * skipping the copy when given that same list.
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

public class SortdetailAdapter extends BaseQuickAdapter<NavigationBean, BaseViewHolder> {
    private List<NavigationBean> navigationBeanList;
    /**
     * -1 means no row is highlighted.
     */
    private int checkedPosition = -1;

    public SortdetailAdapter(int layoutResId, @Nullable List<NavigationBean> data) {
        super(layoutResId, data);
        this.navigationBeanList = data;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Redraws all rows so only the new position keeps the highlight.
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(List<NavigationBean> data) {
        // Clearing the held list when data is that same object would empty it before the copy; the
        // identity check skips the copy and just redraws.
        if (navigationBeanList != data) {
            navigationBeanList.clear();
            navigationBeanList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationBean item) {
        TextView textView = helper.getView(R.id.tv_sort);
        textView.setText(item.getName());
        //Adapter第三层点击操作
        if (helper.getAdapterPosition() == checkedPosition) {
            textView.setTextColor(Color.parseColor("#2B7FFC"));
        } else {
            textView.setTextColor(Color.parseColor("#000000"));
        }
    }
}
