/*
 * Shows the user's mock-exam reports in a paged list with pull-to-refresh and load-more. initData
 * builds the list and asks MockPresenter for the first page. The presenter answers through
 * showReportList, which replaces or appends the adapter's data and closes whichever refresh or
 * load-more gesture is open. The isMore flag in each answer turns load-more on or off. Tapping a
 * row opens the exam report for that row's task id through AppRouter.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.mockexam.MockReportAdapter;
import com.solnovik.exampletest.click.SingleClick;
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
import com.solnovik.exampletest.ui.mockexam.MockExamContract.MockExamView;
import com.solnovik.exampletest.ui.mockexam.model.MockModel;
import com.solnovik.exampletest.ui.mockexam.presenter.MockPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MockReportActivity extends BaseActivity<MockPresenter> implements MockExamView {


    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Created in initData and read by ItemClickListener to look up the tapped row, so it is null
     * until initData has run.
     */
    MockReportAdapter adapter;

    @Override
    public void showTestInfo(String shortTestName, long beginTime, long endTime) {

    }

    @Override
    public void showTaskId2(T_TaskIdBean bean) {

    }

    @Override
    public void showIntroduce(MockIntroduceBean bean) {

    }

    @Override
    public void showProvinces(List<X_ProvinceBean> plist, String pCode, String pName, long examDate, long scoreTime) {

    }

    @Override
    public void showCurrentTime(long registerStartTime, long registerEndTime, String serviceDate, String serviceTime, String status, String fixStatus, MockCurrentTimeBean bean) {

    }

    @Override
    public void showMockId(MockIdBean bean, boolean startFix) {

    }

    @Override
    public void showTestDetailList(MockTestDetailListBean bean) {

    }

    @Override
    public void showNameList(List<String> list) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showMockResult(MockResultBean bean) {

    }

    @Override
    public void showAverageScore(MockAverageBean bean) {

    }

    @Override
    public void showSignUpList(List<MockSignUpList> list, boolean isRefresh, boolean isMore) {

    }

    /**
     * When isRefresh is true the page replaces the list: an empty page shows an empty-state view
     * in place of the list, and a non-empty one replaces the adapter data. When it is false the
     * page is appended. For example, a first call with 10 rows and isMore true shows 10 rows and
     * enables load-more. A later call with 3 rows and isMore false appends them, giving 13 rows,
     * and disables load-more.
     */
    @Override
    public void showReportList(List<MockReportList> list, boolean isRefresh, boolean isMore) {
        if (isRefresh) {
            if (list.size() == 0) {
                // The recycler's parent is passed only for layout params, with attach set to
                // false, so MultipleStatusView is left to place the view itself.
                View view = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) recyclerView.getParent(), false);
                TextView empty_view_tv = view.findViewById(R.id.empty_view_tv);
                empty_view_tv.setText("还没有参加过模考？\n快去报名吧！");
                // The empty view fills the status view in both directions.
                multipleStatusView.showEmpty(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            } else {
                multipleStatusView.showContent();
                adapter.setNewData(list);
            }
            // Closes the pull-to-refresh started by onRefresh before its 5000 ms fallback runs
            // out.
            refreshLayout.finishRefresh();

        } else {
            refreshLayout.finishLoadMore();
            adapter.addData(list);
        }
        // Load-more stays enabled only while the latest answer reports more pages, so the footer
        // stops requesting once the last page arrives.
        if (isMore) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview;
    }

    @Override
    protected MockPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MockPresenter(new MockModel(), this);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbarTitle.setText("我的报告");
        ll_root.setBackgroundColor(getResources().getColor(R.color.activity_gray_bg));
        adapter = new MockReportAdapter(R.layout.item_mock_report, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Bottom padding with clipToPadding off lets rows scroll through the padded area, so the
        // last item can sit above the bottom edge instead of flush against it.
        recyclerView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp_20));
        recyclerView.setClipToPadding(false);
        // The first load passes true as the first argument, as pull-to-refresh does, so its answer
        // arrives as a refresh and replaces the list. The second argument is true only on this
        // call.
        presenter.loadReports(true, true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadReports(false, false);
                // Closes the footer after 5000 ms as a fallback in case no answer arrives.
                // showReportList closes it sooner when results come back.
                refreshLayout.finishLoadMore(5000);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadReports(true, false);
                refreshLayout.finishRefresh(5000);
            }
        });
        adapter.setOnItemClickListener(new ItemClickListener(this));
    }

    /**
     * A static nested class that holds an explicit activity reference, used in place of an
     * anonymous inner listener. It is registered on the adapter in initData.
     */
    private static class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        final MockReportActivity activity;

        ItemClickListener(MockReportActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // position indexes the adapter's current data, so the tapped row's task id is passed
            // to the router along with false as the third argument.
            AppRouter.openExamReport(activity,activity.adapter.getData().get(position).getTaskId(),false);

        }
    }
}
