/*
 * Fills each row with a FiveNodeBean's title, description and DateUtils-formatted time, like
 * FiveNodeBeanAdapter. It also fetches the row's allLayout view and logs every item as it is
 * bound.
 */
package com.solnovik.exampletest.adapter.grow;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

public class FiveNodeBeanAdapter1 extends BaseQuickAdapter<FiveNodeBean, BaseViewHolder> {

    public FiveNodeBeanAdapter1(int layoutResId, @Nullable List<FiveNodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FiveNodeBean item) {
        LinearLayout allLayout = holder.getView(R.id.allLayout);
        // BaseQuickAdapter calls convert on every bind, including rebinds while scrolling, so one
        // item can be logged many times under this tag.
        LogUtils.logDebugTagged("zzzzzzz",item.toString() +"zzzzzz");
        holder.setText(R.id.tvTestTitle,item.getTitle());
        holder.setText(R.id.tvTestDesc,item.getDesc());
        holder.setText(R.id.tvTestTime, DateUtils.formatDateTime(item.getTime()));
    }
}
