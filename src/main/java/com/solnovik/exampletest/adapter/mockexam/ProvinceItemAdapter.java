/*
 * Binds province names into a single-text row and copies each bean's selected flag onto the row
 * view, so the row's selected state follows the data.
 */
package com.solnovik.exampletest.adapter.mockexam;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.X_ProvinceBean;

import java.util.List;

public class ProvinceItemAdapter extends BaseQuickAdapter<X_ProvinceBean, BaseViewHolder> {
    public ProvinceItemAdapter(int layoutResId, @Nullable List<X_ProvinceBean> news) {
        super(layoutResId, news);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, X_ProvinceBean item) {
        // A name that contains either of these two provinces is shortened to the bare province
        // name, and any other name is shown unchanged. getName must not return null.
        if (item.getName().contains("黑龙江")) {//名字包含黑龙江时只显示黑龙江
            helper.setText(R.id.tv_province, "黑龙江");
        } else if (item.getName().contains("广西")) {//名字包含广西时只显示广西
            helper.setText(R.id.tv_province, "广西");
        } else {
            helper.setText(R.id.tv_province, item.getName());
        }
        // Both branches set the state explicitly, because a recycled row could still carry the
        // previous bean's selection.
        if (item.isSelected()) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
    }
}
