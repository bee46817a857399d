/*
 * Binds course cards with a title, a label line, a completion percentage with a progress bar, and
 * a collapsible nested list of course content backed by ScheduleCourseListAdapter1. Expansion
 * state lives on each bean, so a toggle survives view recycling, and convert reads it back to show
 * or hide the nested list.
 */
package com.solnovik.exampletest.adapter.course;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.MyCourseBean;

import java.util.List;

public class MyCourseAdapter1 extends BaseQuickAdapter<MyCourseBean.DataBean, BaseViewHolder> {

    private final List<MyCourseBean.DataBean> dataList;

    public MyCourseAdapter1(int layoutResId, @Nullable List<MyCourseBean.DataBean> data) {
        super(layoutResId, data);
        this.dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyCourseBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle_());
        // Joins label, rank and sum with a middle dot, so the values A, B and 3 show as A·B·3.
        helper.setText(R.id.tv_standard, item.getLabel_() + "·" + item.getRank_() + "·" + item.getSum_());
        helper.setText(R.id.tv_title, item.getTitle_());
        helper.setText(R.id.tv_title, item.getTitle_());
        helper.setText(R.id.tv_plan, "课时完成度  " + item.getPlan_() + "%");
        ProgressBar proBar = helper.getView(R.id.progressBar);
        // One plan value drives both the text and the bar: 40 gives text ending in 40% and bar
        // progress 40, measured against the bar maximum set in the layout.
        proBar.setProgress(item.getPlan_());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new nested adapter and layout manager are built on every bind, so the nested rows
        // always match the bean's current content list.
        ScheduleCourseListAdapter1 listAdapter = new ScheduleCourseListAdapter1(R.layout.item_schedule_course, item.getCourse_content_list());
        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        recyclerView.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.ll_show_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A card with no content has nothing to expand, so the tap is ignored.
                if (item.getCourse_content_list().size() == 0) {
                    return;
                }
                // 更新数据源和视图
                item.setExpand(!item.isExpand()); // 反转展开状态
                // Rebinding only this position makes convert apply the flipped flag to the nested
                // list's visibility.
                notifyItemChanged(helper.getAdapterPosition()); // 仅刷新当前item
            }
        });
    }


}
