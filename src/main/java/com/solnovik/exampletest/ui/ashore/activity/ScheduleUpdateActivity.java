/*
 * Shows an interview class's timetable as a vertical list and sends taps on its courses to the
 * matching practice, template or video screen. initData reads the class id and title from the
 * intent, builds the adapter, and asks the presenter to load the timetable. The presenter answers
 * through showInterviewTimeTables, which replaces the adapter's data. Pull-to-refresh and
 * load-more are switched off, so the list loads once per creation.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.classic.common.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.InterviewTimeTableBean;
import com.solnovik.exampletest.ui.course.contract.InterviewTimeTableContract;
import com.solnovik.exampletest.ui.course.adapter.InterviewTimeTableAdapter;
import com.solnovik.exampletest.ui.course.presenter.InterviewTimeTablePresenter;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ScheduleUpdateActivity extends BaseActivity<InterviewTimeTablePresenter> implements InterviewTimeTableContract.InterviewTimeTableView {
    private String interviewClassId;
    private String title;
    private InterviewTimeTableAdapter adapter;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.rvList)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.empty_view)
    NestedScrollView emptyView;
    @BindView(com.solnovik.exampletest.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_course_schedule_update;
    }

    @Override
    protected InterviewTimeTablePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new InterviewTimeTablePresenter(this);
    }

    @Override
    public void showInterviewTimeTables(List<InterviewTimeTableBean> list) {
        //刷新课表
        if (list != null) {
            // A null list leaves whatever the adapter already shows.
            adapter.setNewData(list);
        }
    }

    /**
     * 加载数据
     */
    private void loadTimeTable() {
        // Needs interviewClassId, so it must run after initData has read the intent.
        presenter.loadTimeTable(interviewClassId);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        interviewClassId = getIntent().getStringExtra("interviewClassId");
        title = getIntent().getStringExtra("title");
        // An empty or missing title falls back to a fixed label.
        if (!TextUtils.isEmpty(title)) {
            toolbar_title.setText(title);
        } else {
            toolbar_title.setText("课程表");
        }

        adapter = new InterviewTimeTableAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Called after the adapter exists, since showInterviewTimeTables writes straight into it.
        loadTimeTable();
        adapter.setOnCourseClickListener(new InterviewTimeTableAdapter.CourseActionListener() {
            @Override
            public void onCourseClick(String courseId, String type, String status, String topicId, String videoUrl) {
                // The type code picks the screen: 1 opens the template page with the topic id, 2
                // and 4 open pair practice, 3 and 5 open suite pair practice with the code passed
                // on as an int, and 6 plays the video full screen; any other code does nothing.
                // Every target also receives the course status.
                switch (type) {
                    case "1":
                        TemplateActivity.start(ScheduleUpdateActivity.this, topicId, courseId, status);
                        break;
                    case "2":
                        PairPracticeActivity.start(ScheduleUpdateActivity.this, courseId, 2, status);
                        break;
                    case "3":
                        SuitePairPracticeActivity.start(ScheduleUpdateActivity.this, courseId, 3, status);
                        break;
                    case "4":
                        PairPracticeActivity.start(ScheduleUpdateActivity.this, courseId, 4, status);
                        break;
                    case "5":
                        SuitePairPracticeActivity.start(ScheduleUpdateActivity.this, courseId, 5, status);
                        break;
                    case "6":
                        FullScreenVideoActivity.start(ScheduleUpdateActivity.this, courseId, videoUrl, status);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onParseClick(String type, String courseId) {
                // Only types 3 and 2 have an analysis page; other types are ignored.
                switch (type) {
                    case "3":
                        SuitePairPracticeParseActivity.start(ScheduleUpdateActivity.this, courseId);
                        break;
                    case "2":
                        PairPracticeParseActivity.launch(ScheduleUpdateActivity.this, courseId);
                        break;
                }
            }
        });
    }
}
