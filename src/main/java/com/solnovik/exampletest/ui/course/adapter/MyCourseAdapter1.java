/*
 * Shows course rows with a title and a description joined from label, rank and sum. Each row also
 * has a completion percentage, a progress bar and a nested list of the item's course content,
 * shown only while the item's expand flag is set. Tapping ll_content toggles that flag, only when
 * the content list has entries, and rebinds the row at its current position.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.course.bean.MyCourseBean;

import java.util.List;

public class MyCourseAdapter1 extends BaseQuickAdapter<MyCourseBean.DataBean, BaseViewHolder> {

    private final List<MyCourseBean.DataBean> list;

    public MyCourseAdapter1(int layoutResId, @Nullable List<MyCourseBean.DataBean> data) {
        super(layoutResId, data);

        // Keeps the same list reference the base adapter was given, which may be null.
        list = data;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final MyCourseBean.DataBean item) {

        helper.setText(R.id.tv_name, item.getTitle_());
        // With label "A", rank 2 and sum 10, the description reads "A·2·10".
        helper.setText(R.id.tv_desc, item.getLabel_() + "·" + item.getRank_() + "·" + item.getSum_());
        helper.setText(R.id.tv_name, item.getTitle_());
        helper.setText(R.id.tv_name, item.getTitle_());
        helper.setText(R.id.tv_progress, "课时完成度  " + item.getPlan_() + "%");

        ProgressBar progressBar = helper.getView(R.id.progressBar);
        progressBar.setProgress(item.getPlan_());
        RecyclerView rv_course = helper.getView(R.id.rv_course);


        // A new nested adapter is built on each bind from the item's content list, so a recycled
        // row never shows another item's courses.
        ScheduleCourseListAdapter1 adapter = new ScheduleCourseListAdapter1(R.layout.item_schedule_course, item.getCourse_content_list());
        rv_course.setAdapter(adapter);
        rv_course.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));

        rv_course.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);

        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty content list keeps the row collapsed. The position is read at tap time,
                // so the right row redraws even after items shift.
                if (item.getCourse_content_list().size() != 0) {
                    item.setExpand(!item.isExpand());
                    notifyItemChanged(helper.getAdapterPosition());
                }


            }
        });

    }


}
