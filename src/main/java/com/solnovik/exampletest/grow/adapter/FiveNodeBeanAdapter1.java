/*
 * Fills FiveNodeBean rows, showing the ll_layout block only when xingce is true, the item type is
 * 1 or 5 and the title is non-empty; every other row is hidden.
 */
package com.solnovik.exampletest.grow.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.TimeUtil;

import java.util.List;

public class FiveNodeBeanAdapter1 extends BaseQuickAdapter<FiveNodeBean, BaseViewHolder> {
    /**
     * Fixed at construction; false hides every row.
     */
    private boolean xingce;

    public FiveNodeBeanAdapter1(int layoutResId, @Nullable List<FiveNodeBean> data, boolean xingce) {
        super(layoutResId, data);
        this.xingce = xingce;
    }

    @Override
    protected void convert(BaseViewHolder helper, FiveNodeBean item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_layout);
        LogUtil.e("zzzzzzz", item.toString() + "zzzzzz");
        // Each branch sets visibility explicitly because a recycled row keeps the state of the
        // item it showed before.
        if (xingce) {
            if (item.getType() == 1 || item.getType() == 5) {
                // Example: xingce true, type 5, title "Exam" shows title, description and the time
                // formatted by TimeUtil; the same item with type 2 or an empty title is hidden.
                if (TextUtils.isEmpty(item.getTitle())) {
                    linearLayout.setVisibility(View.GONE);
                } else {
                    linearLayout.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_title, item.getTitle());
                    helper.setText(R.id.tv_content, item.getDesc());
                    helper.setText(R.id.tv_time, TimeUtil.longToDate(item.getTime()));
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }

        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }
}
