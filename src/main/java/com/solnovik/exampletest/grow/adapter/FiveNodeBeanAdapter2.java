/*
 * Fills FiveNodeBean rows with the reverse xingce rule to FiveNodeBeanAdapter1: when xingce is
 * true every row's ll_layout is hidden, and when false, items of type 1 or 5 are always shown
 * while other types are shown only with a non-empty title.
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

public class FiveNodeBeanAdapter2 extends BaseQuickAdapter<FiveNodeBean, BaseViewHolder> {

    private boolean xingce;

    public FiveNodeBeanAdapter2(int layoutResId, @Nullable List<FiveNodeBean> data, boolean xingce) {
        super(layoutResId, data);
        this.xingce = xingce;
    }

    @Override
    protected void convert(BaseViewHolder helper, FiveNodeBean item) {
        LinearLayout ll = helper.getView(R.id.ll_layout);
        LogUtil.e("zzzzzzz111111", item.toString() + "zzzzzz");
        if (xingce) {
            ll.setVisibility(View.GONE);
        } else {
            // Types 1 and 5 skip the title check, so such a row is shown even with an empty title,
            // leaving tv_title blank.
            if (item.getType() == 1 || item.getType() == 5) {
                ll.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_content, item.getDesc());
                helper.setText(R.id.tv_time, TimeUtil.longToDate(item.getTime()));
            } else {
                // Example: xingce false, type 3, title "" hides the row; type 3 with title "Notes"
                // shows title, description and formatted time.
                if (TextUtils.isEmpty(item.getTitle())) {
                    ll.setVisibility(View.GONE);
                } else {
                    ll.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_title, item.getTitle());
                    helper.setText(R.id.tv_content, item.getDesc());
                    helper.setText(R.id.tv_time, TimeUtil.longToDate(item.getTime()));
                }
            }
        }
    }
}
