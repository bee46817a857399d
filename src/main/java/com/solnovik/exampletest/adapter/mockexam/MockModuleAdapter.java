/*
 * Shows one row per question section of a mock result. Each row has the section text, followed by
 * one summary line built from the total count, right count, accuracy and time spent.
 */
package com.solnovik.exampletest.adapter.mockexam;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mockexam.BigTopicListBean;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

public class MockModuleAdapter extends BaseQuickAdapter<BigTopicListBean, BaseViewHolder> {

    public MockModuleAdapter(int layoutResId, @Nullable List<BigTopicListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, BigTopicListBean item) {

        helper.setText(R.id.tvTitle, item.getContent());
        LogUtils.logDebugTagged("",item.getDuration()+"");
        // The duration is divided by 1000 before formatting, so a value of 125000 is formatted as
        // 125.
        helper.setText(R.id.tvContent, ""+item.getTopicTotal()+
                ""+item.getTopicRightTotal()+
                ""+item.getAccuracy()+
                ""+DateUtils.formatDurationShort(item.getDuration()/1000));
    }
}
