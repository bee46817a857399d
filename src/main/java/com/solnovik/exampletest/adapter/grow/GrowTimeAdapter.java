/*
 * Compares two weeks for one module per row. Each DataBean holds a this-week list and a last-week
 * list, and getCount picks the entry read from both. The label comes from the this-week entry. The
 * two bars, this week then last week, show average times scaled down by 1000 against a shared
 * barMax.
 */
package com.solnovik.exampletest.adapter.grow;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.grow.GrowCountTimeBean;
import com.solnovik.exampletest.ui.grow.view.HorizontalBarView;

import java.util.ArrayList;
import java.util.List;

public class GrowTimeAdapter extends BaseQuickAdapter<GrowCountTimeBean.DataBean, BaseViewHolder> {

    private int barMax;

    public GrowTimeAdapter(int layoutResId, @Nullable List<GrowCountTimeBean.DataBean> data, int barMax) {
        super(layoutResId, data);
        this.barMax = barMax;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GrowCountTimeBean.DataBean item) {
        // getCount must be a valid index into both the this-week and the last-week lists, or get
        // throws IndexOutOfBoundsException.
        helper.setText(R.id.tvTestDesc, item.getThisWeekResult().get(item.getCount()).getChoiceModuleName());
        HorizontalBarView barView = helper.getView(R.id.horizontalBarView);

        ArrayList<HorizontalBarView.BarData> list = new ArrayList<>();
        HorizontalBarView.BarData thisWeekBar = new HorizontalBarView.BarData();
        // The average time is divided by 1000; for example, 45000 becomes 45 on the bar.
        thisWeekBar.value = item.getThisWeekResult().get(item.getCount()).getChoiceModuleAvgTime()/1000;
        thisWeekBar.color = Color.parseColor("#5B8FF9");
        list.add(thisWeekBar);
        HorizontalBarView.BarData lastWeekBar = new HorizontalBarView.BarData();
        lastWeekBar.value = item.getLastWeekResult().get(item.getCount()).getChoiceModuleAvgTime()/1000;
        lastWeekBar.color = Color.parseColor("#5AD8A6");
        list.add(lastWeekBar);

        barView.setData(list, barMax);
    }
}
