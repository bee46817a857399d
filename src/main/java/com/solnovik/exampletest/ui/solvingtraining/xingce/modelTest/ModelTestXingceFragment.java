/*
 * Lists test papers in a paged list with pull-to-refresh and opens a training splash screen for
 * the tapped paper. Loading, paging and showTestPapers work exactly as in
 * ModelTestShenlunFragment, using the same fixed exam types and the same layout; only the tap
 * action differs. initView starts the first load as a refresh and then connects pull-to-refresh to
 * loadData(true) and load-more to loadData(false). Each result replaces or appends adapter data
 * and sets the refresh layout's no-more-data state from hasMore.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.modelTest;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.postparam.TestPaperParam;
import com.solnovik.exampletest.bean.xingce.alltrue.TestPaperBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.TestPaperContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.adapter.TestPaperAdapter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.presenter.TestPaperPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ModelTestXingceFragment extends BaseFragment<TestPaperPresenter> implements TestPaperContract.TestPaperView {

    /**
     * Created in initView and filled only through showTestPapers; the lambda's parameter of the
     * same name shadows it.
     */
    private TestPaperAdapter adapter;
    @BindView(R.id.rv_actual)
    RecyclerView rvActual;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void initView(View view) {
        adapter = new TestPaperAdapter();
        rvActual.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvActual.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view1, i) -> onItemClick(adapter, view1, i));
        // The first request is a refresh, so its result goes through the replace path in
        // showTestPapers.
        loadData(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

    }

    @Override
    public void showTestPapers(List<TestPaperBean> xcTrainingChapter, boolean isRefresh, boolean hasMore) {
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
            // An empty first page disables both gestures and shows the empty view; the adapter
            // keeps whatever it held before.
            if (xcTrainingChapter.size() == 0) {
                smartRefreshLayout.setEnableLoadMore(false);
                smartRefreshLayout.setEnableRefresh(false);
                multipleStatusView.showEmpty();
            } else {
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.setEnableRefresh(true);
                multipleStatusView.showContent();
                adapter.setNewData(xcTrainingChapter);
            }
        } else {
            // Load-more results are appended after the existing items.
            smartRefreshLayout.finishLoadMore();
            adapter.addData(xcTrainingChapter);
        }

        // Runs after either branch, so hasMore can turn load-more back on even after an empty
        // refresh disabled it.
        if (hasMore) {
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setNoMoreData(false);
        } else {
            smartRefreshLayout.setNoMoreData(true);
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field adapter, which holds the displayed list, so position maps to the
        // tapped row.
        TestPaperBean item = this.adapter.getData().get(position);
        if (item != null) {
            // Passes the paper id with the fixed arguments "", "2", false and true.
            AppRouter.openCxeBasisTrainingSplash(getActivity(), item.getId(),
                    "", "2", false, true);
        }
    }

    public static ModelTestXingceFragment newInstance() {
        Bundle args = new Bundle();
        ModelTestXingceFragment fragment = new ModelTestXingceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void loadData(boolean isRefresh) {
        // A fresh parameter object each time, with an empty area id and two fixed exam types.
        TestPaperParam xcTrainingTopicParam = new TestPaperParam();
        xcTrainingTopicParam.setAreaId("");
        xcTrainingTopicParam.setExamOneType("00000000000000000001001600050000");
        xcTrainingTopicParam.setExamTwoType("00000000000000000001001700060000");
        presenter.loadPapers(xcTrainingTopicParam, isRefresh);
    }

    @Override
    protected TestPaperPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Results for this fragment's requests arrive in showTestPapers.
        return new TestPaperPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_actual_list1;
    }

}
