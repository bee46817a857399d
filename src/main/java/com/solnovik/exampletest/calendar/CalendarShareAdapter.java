/*
 * Binds each CalendarShareBean.ItemBean into the given row layout, putting its key in border_text1
 * and its name in border_text2.
 */
package com.solnovik.exampletest.calendar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.calendar.CalendarShareBean;

import java.util.List;
import java.util.Map;

public class CalendarShareAdapter extends BaseQuickAdapter<CalendarShareBean.ItemBean,BaseViewHolder> {

    private Map<String,List<CalendarShareBean.ItemBean>> map;

    /**
     * The list passed in becomes the adapter's data, and one row in the supplied layout is created
     * per item.
     */
    public CalendarShareAdapter(int layoutResId, List<CalendarShareBean.ItemBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CalendarShareBean.ItemBean item) {
       helper.setText(R.id.border_text1,item.getKey()).setText(R.id.border_text2,item.getName());
    }


}
