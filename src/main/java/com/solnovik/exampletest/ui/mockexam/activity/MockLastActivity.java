/*
 * Shows past mock exams filtered by year. onResume asks the presenter for the year list, and
 * showNameList picks the first year, labels the toolbar with it and loads the first page. The
 * toolbar's right text opens a year picker that reloads the list. The load-more listener fetches
 * further pages for the same year. The presenter answers through the MockExamView callbacks:
 * showSignUpList fills or extends the list, and showTaskId2 opens a practice task that was created
 * on demand.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.adapter.mockexam.MockLastAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.mockexam.MockAverageBean;
import com.solnovik.exampletest.bean.mockexam.MockCurrentTimeBean;
import com.solnovik.exampletest.bean.mockexam.MockIdBean;
import com.solnovik.exampletest.bean.mockexam.MockIntroduceBean;
import com.solnovik.exampletest.bean.mockexam.MockReportList;
import com.solnovik.exampletest.bean.mockexam.MockResultBean;
import com.solnovik.exampletest.bean.mockexam.MockSignUpList;
import com.solnovik.exampletest.bean.mockexam.MockTestDetailListBean;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.training.X_ProvinceBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.mockexam.MockExamContract;
import com.solnovik.exampletest.ui.mockexam.model.MockModel;
import com.solnovik.exampletest.ui.mockexam.presenter.MockPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 往期模考信息表
 */
public class MockLastActivity extends BaseActivity<MockPresenter> implements MockExamContract.MockExamView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.solnovik.exampletest.R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(com.solnovik.exampletest.R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(com.solnovik.exampletest.R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(com.solnovik.exampletest.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created on the first non-empty refresh. Later refreshes reuse it through setNewData, and
     * load-more pages append to it.
     */
    private MockLastAdapter adapter;
    /**
     * Filled by showNameList. The picker and the selection callback both index into it, so it must
     * match what the picker was last given.
     */
    private List<String> years;
    private OptionsPickerView pickerView;
    /**
     * The year currently selected, shared by the picker callback, the load-more listener and
     * showNameList. It stays null until showNameList receives a non-empty list.
     */
    private String year;
    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_mocklast;
    }

    /**
     * Every message routed here also switches the status view to its error state, so it replaces
     * the list rather than appearing only as a toast.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        multipleStatusView.showError();
    }

    @Override
    public void showCurrentTime(long remainMins, long remainMin, String remainHour, String saveScore, String testDetailId, String typeName, MockCurrentTimeBean bean) {

    }

    @Override
    public void showSignUpList(List<MockSignUpList> data, boolean isRefresh, boolean hasMore) {
        // isRefresh means the data is a first page that replaces the list; otherwise it is a
        // further page to append.
        if (isRefresh) {
            refreshLayout.finishRefresh();
            // An empty first page turns off both pull-to-refresh and load-more and shows the empty
            // layout in place of the list.
            if (data.size() == 0) {
                refreshLayout.setEnableLoadMore(false);// 是否启用上咯加载功能
                refreshLayout.setEnableRefresh(false);

                // The parent is passed only for layout params and the view is not attached
                // (false); showEmpty attaches it with full-size params.
                View emptyView = getLayoutInflater().inflate(com.solnovik.exampletest.R.layout.layout_empty1, (ViewGroup) recyclerView.getParent(), false);
                TextView empty_view_tv = emptyView.findViewById(com.solnovik.exampletest.R.id.empty_view_tv);
                empty_view_tv.setText("暂无数据");
                multipleStatusView.showEmpty(emptyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else if (adapter == null) {
                multipleStatusView.showContent();
                adapter = new MockLastAdapter(com.solnovik.exampletest.R.layout.item_mock_last, data);
                adapter.setOnMockLastClickListener(new MockLastAdapter.LastActionListener() {
                    @Override
                    public void onLiveClick(String testPaperId) {
                        AppRouter.openMockAnalysis(MockLastActivity.this, testPaperId);
                    }

                    @Override
                    public void onReportClick(String testPaperId) {
                        AppRouter.openExamReport(MockLastActivity.this, testPaperId, false);
                    }

                    @Override
                    public void onPracticeClick(String testPaperId, String taskId) {
                        // With no task yet, the presenter is asked to create one. Its id comes
                        // back through showTaskId2, which opens the same screen as the else
                        // branch.
                        if (TextUtils.isEmpty(taskId)) {
                            presenter.createTask(testPaperId, "S11");
                        } else {
                            AppRouter.openDoTopicNoDialog(MockLastActivity.this, taskId);
                        }
                    }
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(MockLastActivity.this));
                recyclerView.setAdapter(adapter);
                // Bottom padding with clipToPadding off lets the last item scroll up past the
                // padding instead of being cut at it.
                recyclerView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(com.solnovik.exampletest.R.dimen.dp_20));
                recyclerView.setClipToPadding(false);
            } else {
                multipleStatusView.showContent();
                adapter.setNewData(data);
            }
        } else {
            refreshLayout.finishLoadMore();
            adapter.addData(data);
        }
        // Runs after every branch, so hasMore decides the final load-more state, including after
        // the empty-page case above.
        if (hasMore) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void showAverageScore(MockAverageBean mockAverageBean) {

    }

    @Override
    public void showReportList(List<MockReportList> data, boolean isRefresh, boolean hasNextPage) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showTestInfo(String name, long startTime, long endTime) {

    }

    @Override
    public void showProvinces(List<X_ProvinceBean> provinces, String selectedName, String selectCode, long startTime, long endTime) {

    }

    @Override
    public void showTestDetailList(MockTestDetailListBean bean) {

    }

    @Override
    public void showMockId(MockIdBean bean, boolean b) {

    }

    @Override
    public void showMockResult(MockResultBean mockResultBean) {

    }

    @Override
    public void showTaskId2(T_TaskIdBean taskIdBean) {
        // Delivers the task created from onPracticeClick and opens it straight away.
        AppRouter.openDoTopicNoDialog(MockLastActivity.this, taskIdBean.getTaskId());
    }

    @Override
    public void showIntroduce(MockIntroduceBean mockIntroduceBean) {

    }

    @Override
    protected MockPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MockPresenter(new MockModel(), this);
    }

    @OnClick({com.solnovik.exampletest.R.id.toolbar_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case com.solnovik.exampletest.R.id.toolbar_right:

                // Returns while the year list is missing or empty.
                if (years == null || years.size() == 0) {
                    return;
                }
                //条件选择器
                if (pickerView == null) {
                    // Built once and reused. setPicker hands it the current year list before every show.
                    pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 is the row index in the list handed over by setPicker just
                            // before show, so it indexes the same years list.
                            year = years.get(options1);
                            toolbarRight.setText(year + "年");
                            // A year change reloads from the first page as a refresh, replacing
                            // the previous year's rows.
                            presenter.loadSignUps(true, "0", year);
                        }
                    })
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setCancelColor(-6710887)
                            .setSubmitColor(-15878766)
                            .setSubCalSize(16)
                            .setContentTextSize(18)
                            .setOutSideCancelable(true)
                            .setTitleColor(-13421773)
                            .setTitleBgColor(-657931)
                            .setDividerColor(Color.LTGRAY)
                            .setTextColorCenter(-11184811)
                            .setTextColorOut(Color.GRAY)
                            .setLineSpacingMultiplier(2.2f)
                            .setBgColor(Color.WHITE)
                            .build();
                }
                // Called on every show because showNameList may have replaced years since the
                // picker was built.
                pickerView.setPicker(years);
                pickerView.show();
                break;
        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbarTitle.setText("往期模考");
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more needs a selected year. Until showNameList has set one, it shows a
                // toast and requests nothing.
                if (!TextUtils.isEmpty(year)) {
                    presenter.loadSignUps(false, "0", year);
                } else {
                    ToastUtils.showLongToast("模考年份获取失败");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so showNameList resets the year to the first entry.
        // For example, if the second year is chosen and the user comes back from a report, the
        // list reloads for years.get(0).
        presenter.loadTypeNames();
    }

    @Override
    public void showNameList(List<String> data) {
        this.years = data;
        // An empty list leaves year and the toolbar text unchanged and loads nothing.
        if (this.years.size() > 0) {
            this.year = this.years.get(0);
            toolbarRight.setText(year + "年");
            presenter.loadSignUps(true, "0", year);
        }

    }

}
