/*
 * Lists test papers in a paged list with pull-to-refresh and opens a material list for the tapped
 * paper. initView sets up the adapter, starts the first load as a refresh, and connects
 * pull-to-refresh and load-more to loadData with true and false. loadData sends the same fixed
 * exam types every time and passes no page number, only the isRefresh flag. The presenter hands
 * each result to showTestPapers together with isRefresh and hasMore. showTestPapers replaces or
 * appends the adapter data and updates the refresh layout's gesture and no-more-data state.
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
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.activity.MaterialListActivityUpdate;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.TestPaperContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.adapter.TestPaperAdapter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.presenter.TestPaperPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ModelTestShenlunFragment extends BaseFragment<TestPaperPresenter> implements TestPaperContract.TestPaperView {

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
        // The lambda's parameter named adapter shadows the field, which is why onItemClick reads
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view1, i) -> onItemClick(adapter, view1, i));
        // The first load starts before the gesture listeners are attached.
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
        // A refresh result replaces the whole list, while a load-more result only appends.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
            // An empty first page turns off both gestures and shows the empty view instead of the
            // list.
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
            // Appended pages are added as they come; there is no empty-page check on this path.
            smartRefreshLayout.finishLoadMore();
            adapter.addData(xcTrainingChapter);
        }

        // This runs after either branch. For example, an empty refresh with hasMore true disables
        // load-more above and then enables it again here.
        if (hasMore) {
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setNoMoreData(false);
        } else {
            // With no more data, the footer shows its end state and further load-more gestures are
            // not triggered.
            smartRefreshLayout.setNoMoreData(true);
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the same list the adapter displays, so it refers to the tapped row.
        TestPaperBean item = this.adapter.getData().get(position);
        if (item != null) {
            // Opens the material list with the paper's id, title and year.
            MaterialListActivityUpdate.start(getActivity(), item.getId(), item.getTitle(), item.getYear());
        }
    }

    /**
     * The arguments bundle is empty; the fragment takes nothing from its creator.
     */
    public static ModelTestShenlunFragment newInstance() {
        Bundle args = new Bundle();
        ModelTestShenlunFragment fragment = new ModelTestShenlunFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void loadData(boolean isRefresh) {
        // Each call builds a new parameter object with an empty area id and two fixed exam types;
        // only isRefresh varies between calls.
        TestPaperParam xcTrainingTopicParam = new TestPaperParam();
        xcTrainingTopicParam.setAreaId("");
        xcTrainingTopicParam.setExamOneType("00000000000000000001001600050000");
        xcTrainingTopicParam.setExamTwoType("00000000000000000001001700060000");
        presenter.loadPapers(xcTrainingTopicParam, isRefresh);
    }

    @Override
    protected TestPaperPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The fragment is the presenter's view, so results come back through showTestPapers.
        return new TestPaperPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as ModelTestXingceFragment.
        return R.layout.activity_actual_list1;
    }

}
