/*
 * For each QuestionStatisticsDetailBean, shows the method name and fills a HorizontalBarView with
 * two bars in fixed colors. The first bar is the correct count and the second is the finished
 * count.
 */
package com.solnovik.exampletest.adapter.grow;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.QuestionStatisticsDetailBean;
import com.solnovik.exampletest.ui.grow.view.HorizontalBarView;

import java.util.ArrayList;
import java.util.List;

public class GrowDetailAdapter extends BaseQuickAdapter<QuestionStatisticsDetailBean, BaseViewHolder> {

    /**
     * Set once in the constructor, with no setter, so every row passes this same maximum to
     * setData.
     */
    private int barMax;

    public GrowDetailAdapter(int layoutResId, @Nullable List<QuestionStatisticsDetailBean> data, int barMax) {
        super(layoutResId, data);
        this.barMax = barMax;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuestionStatisticsDetailBean item) {
        helper.setText(R.id.tvTestDesc, item.getMethodName());
        HorizontalBarView barView = helper.getView(R.id.horizontalBarView);

        // A new two-entry list is built on each bind; its order is correct first, then finished.
        ArrayList<HorizontalBarView.BarData> list = new ArrayList<>();
        HorizontalBarView.BarData correctBar = new HorizontalBarView.BarData();
        correctBar.value = item.getCorrect();
        correctBar.color = Color.parseColor("#5B8FF9");
        list.add(correctBar);
        HorizontalBarView.BarData finishedBar = new HorizontalBarView.BarData();
        finishedBar.value = item.getFinished();
        finishedBar.color = Color.parseColor("#5AD8A6");
        list.add(finishedBar);

        barView.setData(list, barMax);
    }
}
