/*
 * Lists the timetable entries of one interview class and opens the matching practice, template or
 * video screen when an entry is tapped. initView reads the class id and paid flag from the
 * arguments, sets up the adapter and asks the presenter for the timetable. The presenter answers
 * through showInterviewTimeTables, which fills the adapter and sets hasLoaded. Every resume after
 * that reloads the list. Both tap callbacks stop with a toast while isPaid is false.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.classic.common.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.InterviewTimeTableBean;
import com.solnovik.exampletest.ui.ashore.activity.FullScreenVideoActivity;
import com.solnovik.exampletest.ui.ashore.activity.PairPracticeActivity;
import com.solnovik.exampletest.ui.ashore.activity.PairPracticeParseActivity;
import com.solnovik.exampletest.ui.ashore.activity.SuitePairPracticeActivity;
import com.solnovik.exampletest.ui.ashore.activity.SuitePairPracticeParseActivity;
import com.solnovik.exampletest.ui.ashore.activity.TemplateActivity;
import com.solnovik.exampletest.ui.course.contract.InterviewTimeTableContract;
import com.solnovik.exampletest.ui.course.adapter.InterviewTimeTableAdapter;
import com.solnovik.exampletest.ui.course.presenter.InterviewTimeTablePresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 面试辅导课程列表
 */
public class InterviewTimeTableFragment extends BaseFragment<InterviewTimeTablePresenter> implements InterviewTimeTableContract.InterviewTimeTableView {

    @BindView(com.solnovik.exampletest.R.id.rv_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.empty_view)
    NestedScrollView emptyView;
    @BindView(com.solnovik.exampletest.R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private InterviewTimeTableAdapter adapter;
    private String interviewClassId;
    /**
     * initView overwrites this from the "isPaied" argument whenever arguments exist. Example:
     * setPaid(true) before initView with isPaied false ends with false. Calls after initView take
     * effect for later taps.
     */
    private boolean isPaid = false;
    /**
     * Set only when the first result arrives. Until then onResume does not request again, so the
     * first resume does not duplicate the request from initView.
     */
    private boolean hasLoaded=false;

    /**
     * The paid flag is stored under the key "isPaied", and initView reads it with that same
     * spelling.
     */
    public static InterviewTimeTableFragment newInstance(String interviewClassId,boolean isPaied) {
        InterviewTimeTableFragment fragment = new InterviewTimeTableFragment();
        Bundle bundle = new Bundle();
        bundle.putString("interviewClassId", interviewClassId);
        bundle.putBoolean("isPaied",isPaied);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.fragment_common_list;
    }


    private void loadTimeTable(){
        // interviewClassId is null if the fragment was created without arguments, and the
        // presenter then receives null.
        presenter.loadTimeTable(interviewClassId);
    }

    @Override
    protected InterviewTimeTablePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new InterviewTimeTablePresenter(this);
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    @Override
    protected void initView(View view) {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        // Without arguments, the class id stays null and isPaid keeps whatever default or setPaid
        // value it had.
        if (getArguments() != null) {
            interviewClassId = getArguments().getString("interviewClassId");
            isPaid =  getArguments().getBoolean("isPaied");
        }

        adapter = new InterviewTimeTableAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);

        loadTimeTable();

        adapter.setOnCourseClickListener(new InterviewTimeTableAdapter.CourseActionListener() {
            @Override
            public void onCourseClick(String id, String type, String timeTableHour, String timeTableCount, String videoUrl) {
                // Unpaid taps show a toast and return before any screen is opened.
                if (!isPaid) {
                    ToastUtils.showLongToast("请先购买课程");
                    return;
                }
                // type is a string code; a null type makes the switch throw NullPointerException.
                // Codes outside "1" to "6" do nothing. "2" and "4" open the same activity and
                // differ only in the int passed, as do "3" and "5". Example: type "4" calls
                // PairPracticeActivity.start(activity, id, 4, timeTableHour).
                switch (type) {
                    case "1": //模板课
                        // The argument order here is count, id, hour, unlike the other starts,
                        // which take id first.
                        TemplateActivity.start(getActivity(), timeTableCount, id, timeTableHour);
                        break;
                    case "2": //对练
                        PairPracticeActivity.start(getActivity(), id, 2, timeTableHour);
                        break;
                    case "3": //组合对练
                        SuitePairPracticeActivity.start(getActivity(), id, 3, timeTableHour);
                        break;
                    case "4": //对练
                        PairPracticeActivity.start(getActivity(), id, 4, timeTableHour);
                        break;
                    case "5": //组合对练
                        SuitePairPracticeActivity.start(getActivity(), id, 5, timeTableHour);
                        break;
                    case "6": //录播
                        // Only this case uses videoUrl; the other cases ignore it.
                        FullScreenVideoActivity.start(getActivity(), id, videoUrl, timeTableHour);
                        break;
                }
            }

            @Override
            public void onParseClick(String timeTableParse, String id) {
                if (!isPaid) {
                    ToastUtils.showLongToast("请先购买课程");
                    return;
                }
                // Only "2" and "3" open a parse screen; any other value does nothing, and null
                // throws.
                switch (timeTableParse) {
                    case "2": //对练解析
                        PairPracticeParseActivity.launch(getActivity(), id);
                        break;
                    case "3": //组合对练解析
                        SuitePairPracticeParseActivity.start(getActivity(), id);
                        break;
                }
            }
        });
    }

    @Override
    public void showInterviewTimeTables(List<InterviewTimeTableBean> timeTableBeans) {
        // hasLoaded is set even for a null list. A null list leaves the adapter's current data in
        // place.
        hasLoaded=true;
        if (timeTableBeans != null) {
            adapter.setNewData(timeTableBeans);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume after the first result, for example on returning from a screen
        // opened from this list.
        if(hasLoaded){
            loadTimeTable();
        }
    }
}
