/*
 * Binds FiveNodeBean rows the same way as FiveNodeBeanAdapter: title and description as given, and
 * time through DateUtils.formatDateTime. It also looks up the allLayout container from the row's
 * view holder before setting the three text views.
 */
package com.solnovik.exampletest.adapter.grow;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.List;

public class FiveNodeBeanAdapter2 extends BaseQuickAdapter<FiveNodeBean, BaseViewHolder> {

    public FiveNodeBeanAdapter2(int layoutResId, @Nullable List<FiveNodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FiveNodeBean item) {
        LinearLayout allLayout = holder.getView(R.id.allLayout);
        holder.setText(R.id.tvTestTitle,item.getTitle());
        holder.setText(R.id.tvTestDesc,item.getDesc());
        holder.setText(R.id.tvTestTime, DateUtils.formatDateTime(item.getTime()));
    }
}
