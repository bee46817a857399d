/*
 * Builds a three-level schedule in which each day row holds a nested list with one row per time
 * slot, and each slot row holds a nested list of its courses. Before building the nested lists,
 * the day binding writes into the beans: it clears the end-line flag on the last course of the
 * last non-empty slot. That course's row then hides its trailing line. A tap on a course is caught
 * by the innermost adapter's child-click listener, passed through CourseItemListener, and then
 * forwarded to the CourseActionListener. The action listener is read only at click time, so it
 * must be set before the user taps a course.
 */
package com.solnovik.exampletest.adapter.ashore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.ashore.ScheduleBean;

import java.util.List;

public class ScheduleDayAdapter extends BaseQuickAdapter<ScheduleBean.DataBean, BaseViewHolder> {

    /**
     * Callbacks for the host screen; each argument is taken from the tapped course bean.
     */
    public interface CourseActionListener {
        void onDetailClick(String id, String courseType, String courseStatus, String name, String courseFileUrl);

        void onParseClick(String courseType, String publicCourseId);
    }

    /**
     * Read inside the forwarding callbacks when a click happens, not when rows are bound.
     */
    private CourseActionListener actionListener;


    public ScheduleDayAdapter(@Nullable List<ScheduleBean.DataBean> data) {
        super(R.layout.adapter_course_schedule_daylist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleBean.DataBean item) {
        helper.setText(R.id.tv_date, item.getDate());
        // A day with no slot lists shows just its date, and the slot label and nested list are
        // cleared.
        if (item.getDayCourseList() == null || item.getDayCourseList().size() == 0) {
            // Setting a null adapter drops any course list a reused holder still shows from an
            // earlier day, and the return skips all slot handling.
            helper.setText(R.id.tv_timeQuantum, "");
            ((RecyclerView) helper.getView(R.id.recycler_view)).setAdapter(null);
            return;
        }

        // The label names the first non-empty slot in order 0, 1, 2. Once the list is non-empty,
        // indices 1 and 2 are read directly, so a non-empty day is expected to carry three slot
        // entries. E.g. slot 0 empty and slot 1 with two courses gives "下午".
        if (item.getDayCourseList().get(0) != null
                && item.getDayCourseList().get(0).size() > 0) {
            helper.setText(R.id.tv_timeQuantum, "上午");
        } else if (item.getDayCourseList().get(1) != null
                && item.getDayCourseList().get(1).size() > 0) {
            helper.setText(R.id.tv_timeQuantum, "下午");
        } else if (item.getDayCourseList().get(2) != null
                && item.getDayCourseList().get(2).size() > 0) {
            helper.setText(R.id.tv_timeQuantum, "晚上");
        }

        // The search runs in reverse order (slot 2 first) so the last course of the last non-empty
        // slot is found. E.g. slot sizes [2,1,0] give slot 1's only course. The flag is written
        // into the bean itself, so it stays false on later binds.
        ScheduleBean.DataBean.DayCourseListBean lastData = null;
        //将有效数据的最后一条的显示底部线的属性置为false
        if (item.getDayCourseList().get(2) != null && item.getDayCourseList().get(2).size() > 0) {
            lastData = item.getDayCourseList().get(2).get(item.getDayCourseList().get(2).size() - 1);
            lastData.setCanShowEndLine(false);
        } else if (item.getDayCourseList().get(1) != null
                && item.getDayCourseList().get(1).size() > 0) {
            lastData = item.getDayCourseList().get(1).get(item.getDayCourseList().get(1).size() - 1);
            lastData.setCanShowEndLine(false);
        } else if (item.getDayCourseList().get(0) != null
                && item.getDayCourseList().get(0).size() > 0) {
            lastData = item.getDayCourseList().get(0).get(item.getDayCourseList().get(0).size() - 1);
            lastData.setCanShowEndLine(false);
        }

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setFocusableInTouchMode(false);//取消焦点
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        // A new nested adapter is created on every bind and receives the day's slot lists
        // directly, one row per slot, including empty slots.
        CourseDayAdapter dayAdapter = new CourseDayAdapter(item.getDayCourseList());
        dayAdapter.bindToRecyclerView(recyclerView);
        // Only forwards the inner callbacks to actionListener, with the arguments unchanged.
        dayAdapter.setItemListener(new CourseDayAdapter.CourseItemListener() {
            @Override
            public void onDetailClick(String id, String courseType, String courseStatus, String name, String courseFileUrl) {
                actionListener.onDetailClick(id, courseType, courseStatus, name, courseFileUrl);
            }

            @Override
            public void onParseClick(String courseType, String publicCourseId) {
                actionListener.onParseClick(courseType, publicCourseId);
            }
        });
    }

    public void setActionListener(CourseActionListener actionListener) {
        this.actionListener = actionListener;
    }


    /**
     * Shows one row per slot list and builds a CourseItemAdapter for that slot's courses.
     */
    static class CourseDayAdapter extends BaseQuickAdapter<List<ScheduleBean.DataBean.DayCourseListBean>, BaseViewHolder> {

        public interface CourseItemListener {
            void onDetailClick(String id, String courseType, String courseStatus, String name, String courseFileUrl);

            void onParseClick(String courseType, String publicCourseId);
        }

        private CourseItemListener itemListener;

        CourseDayAdapter(@Nullable List<List<ScheduleBean.DataBean.DayCourseListBean>> data) {
            super(R.layout.adapter_course_schedule_itemlist, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, List<ScheduleBean.DataBean.DayCourseListBean> item) {
            // An empty or null slot binds nothing, so no nested course list is created for it.
            if (item == null || item.size() == 0) return;

            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setFocusable(false);
            CourseItemAdapter itemAdapter = new CourseItemAdapter(item);
            itemAdapter.bindToRecyclerView(recyclerView);
            // Child clicks arrive only for views registered with addOnClickListener in
            // CourseItemAdapter.convert. The position indexes the same slot list that was given to
            // the adapter.
            itemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.detail_layout:
                        itemListener.onDetailClick(item.get(position).getId(), item.get(position).getCourseType(),
                                item.get(position).getCourseStatus(), item.get(position).getName(), item.get(position).getCourseFileUrl());
                        break;

                    case R.id.tv_parse:
                        // The course's own id is passed on as publicCourseId.
                        itemListener.onParseClick(item.get(position).getCourseType(), item.get(position).getId());
                        break;
                }
            });
        }

        /**
         * Picks layout 1 or 2 from each bean's item type, the two types registered in the
         * constructor.
         */
        static class CourseItemAdapter extends BaseMultiItemQuickAdapter<ScheduleBean.DataBean.DayCourseListBean, BaseViewHolder> {

            CourseItemAdapter(@Nullable List<ScheduleBean.DataBean.DayCourseListBean> data) {
                super(data);
                addItemType(1, R.layout.adapter_course_schedule_daylist_item1);
                addItemType(2, R.layout.adapter_course_schedule_daylist_item2);
            }

            @Override
            protected void convert(BaseViewHolder helper, ScheduleBean.DataBean.DayCourseListBean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.addOnClickListener(R.id.detail_layout);
                // Reads the flag set by the day binding; setVisible switches to INVISIBLE rather
                // than GONE, so the line's space is kept.
                helper.setVisible(R.id.view_end, item.isCanShowEndLine());

                // Only type-2 rows show content and the parse button. Course types "3" and "2"
                // show the button with different text, "4" and "5" remove it, and any other type
                // leaves its text and visibility untouched.
                if (helper.getItemViewType() == 2) {
                    helper.setText(R.id.tv_content, item.getContent());
                    // The button is registered for every type-2 row, even when it ends up hidden.
                    helper.addOnClickListener(R.id.tv_parse);
                    switch (item.getCourseType()) {
                        case "3": //套题
                            helper.setVisible(R.id.tv_parse, true);
                            helper.setText(R.id.tv_parse, "对练套题讲解");
                            break;
                        case "2": //真题
                            helper.setText(R.id.tv_parse,"对练真题讲解");
                            helper.setVisible(R.id.tv_parse, true);
                            break;
                        case "4":
                        case "5":
                            helper.setGone(R.id.tv_parse, false);
                            break;

                    }
                }

                // Status "1" sets the finished icon, background, status text and second icon, and
                // "0" hides the text and second icon. Any other value changes none of these views.
                if (item.getCourseStatus().equals("1")) {
                    helper.setImageResource(R.id.iv_status, R.mipmap.course_schedule_status_finished);
                    helper.setBackgroundRes(R.id.detail_layout, R.drawable.selector_left_bottom8_cfecff);
                    helper.setVisible(R.id.tv_status, true);
                    helper.setText(R.id.tv_status, "已完成");
                    helper.setVisible(R.id.iv_status2, true);
                    helper.setImageResource(R.id.iv_status2, R.mipmap.course_schedule_status_finished);

                } else if (item.getCourseStatus().equals("0")) {
                    helper.setImageResource(R.id.iv_status, R.mipmap.course_schedule_status_not_start);
                    helper.setBackgroundRes(R.id.detail_layout, R.drawable.selector_left_bottom8_fff);
                    helper.setVisible(R.id.tv_status, false);
                    helper.setVisible(R.id.iv_status2, false);
                }


                // Courses of type "1" never show an inner slot label. For "2" and "3" the label is
                // visible only at position 0 of the slot's list and gone on the rest. E.g. three
                // afternoon courses show the label on the first one only.
                switch (item.getTimeQuantum()) {
                    case "1": //上午
                        helper.setGone(R.id.tv_timeQuantum, false);

                        break;

                    case "2": //下午
                        helper.setText(R.id.tv_timeQuantum, "下午");
                        helper.setGone(R.id.tv_timeQuantum, helper.getAdapterPosition() == 0);
                        break;

                    case "3": //晚上
                        helper.setText(R.id.tv_timeQuantum, "晚上");
                        helper.setGone(R.id.tv_timeQuantum, helper.getAdapterPosition() == 0);
                        break;
                }
            }
        }


        /**
         * Set by ScheduleDayAdapter right after this adapter is bound, and read when a course
         * child view is clicked.
         */
        void setItemListener(CourseItemListener itemListener) {
            this.itemListener = itemListener;
        }
    }
}
