/*
 * Shows category labels and highlights the one at a stored position through the TextView's
 * selected state. setPosition only stores the index; a row changes its look only when it is bound
 * again, for example after notifyDataSetChanged.
 */
package com.solnovik.exampletest.shopping.mall.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;

import java.util.List;

public class SimpleItemAdapter extends BaseQuickAdapter<ShoppingCategoryBean.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until setPosition is called.
     */
    private int position;
    private List<ShoppingCategoryBean.DataBean> dataList;

    public SimpleItemAdapter(int layoutResId, @Nullable List<ShoppingCategoryBean.DataBean> data) {
        super(layoutResId, data);
        this.dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCategoryBean.DataBean item) {
        TextView tv = helper.getView(R.id.tv_tag);
        tv.setText(item.getContent_());
        // Selected is set in both branches because recycled views keep the state from their
        // previous row.
        if (position==helper.getAdapterPosition()) {
            tv.setSelected(true);
        }else {
            tv.setSelected(false);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
