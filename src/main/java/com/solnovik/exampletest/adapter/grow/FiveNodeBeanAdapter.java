/*
 * Binds each FiveNodeBean in the list to one row of the layout passed to the constructor. It
 * writes the item's title and description as given, and its time after DateUtils.formatDateTime,
 * into the tvTestTitle, tvTestDesc and tvTestTime text views.
 */
package com.solnovik.exampletest.adapter.grow;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.List;

public class FiveNodeBeanAdapter extends BaseQuickAdapter<FiveNodeBean, BaseViewHolder> {

    public FiveNodeBeanAdapter(int layoutResId, @Nullable List<FiveNodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FiveNodeBean item) {
        holder.setText(R.id.tvTestTitle,item.getTitle());
        holder.setText(R.id.tvTestDesc,item.getDesc());
        holder.setText(R.id.tvTestTime, DateUtils.formatDateTime(item.getTime()));
    }
}
