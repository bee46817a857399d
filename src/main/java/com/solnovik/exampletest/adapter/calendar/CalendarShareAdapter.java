/*
 * Shows each calendar share item as a key and name pair in the two text views border_text1 and
 * border_text2.
 */
package com.solnovik.exampletest.adapter.calendar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.calendar.CalendarShareBean;

import java.util.List;
import java.util.Map;

public class CalendarShareAdapter extends BaseQuickAdapter<CalendarShareBean.ItemBean, BaseViewHolder> {

    private Map<String, List<CalendarShareBean.ItemBean>> groupedItems;

    /**
     * Despite the parameter name, the list goes straight to the base adapter as its flat data, and
     * the map field is never assigned here.
     */
    public CalendarShareAdapter(int layoutResId,List<CalendarShareBean.ItemBean> groupedItems) {
        super(layoutResId,groupedItems);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CalendarShareBean.ItemBean itemBean) {
        baseViewHolder.setText(R.id.border_text1,itemBean.getKey());
        baseViewHolder.setText(R.id.border_text2, itemBean.getName());
    }


}
