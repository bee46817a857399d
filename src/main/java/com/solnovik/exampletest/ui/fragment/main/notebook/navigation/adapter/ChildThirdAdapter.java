/*
 * List adapter for child categories that draws each name and colors the row at checkedPosition
 * with a highlight color. It keeps a reference to the list it was built with, so setNewData
 * refills that same list in place and anyone else holding the list sees the new rows.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;

import java.util.List;

public class ChildThirdAdapter extends BaseQuickAdapter<NavigationMethod.DataBean.ChildrenBean, BaseViewHolder> {
    private List<NavigationMethod.DataBean.ChildrenBean> childrenBeans;
    /**
     * -1 means no row is highlighted, since no adapter position equals -1.
     */
    private int checkedPosition = -1;
    public ChildThirdAdapter(int layoutResId, @Nullable List<NavigationMethod.DataBean.ChildrenBean> data) {
        super(layoutResId, data);
        this.childrenBeans = data;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Redraws every row, so the previous highlight is removed in the same pass as the new one
        // is drawn.
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(List<NavigationMethod.DataBean.ChildrenBean> data) {
        // Empties the held list, then copies the new rows into it; data must not be null.
        childrenBeans.clear();
        childrenBeans.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationMethod.DataBean.ChildrenBean item) {
        TextView textView = helper.getView(R.id.tv_sort);
        textView.setText(item.getName_());
        //Adapter第三层点击操作
        if(helper.getAdapterPosition() == checkedPosition){
            textView.setTextColor(Color.parseColor("#2B7FFC"));
        }else{
            textView.setTextColor(Color.parseColor("#000000"));
        }
    }
}
