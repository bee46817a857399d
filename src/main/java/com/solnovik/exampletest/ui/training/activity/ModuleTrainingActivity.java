/*
 * Shows a refreshable list of module-training entries and opens an exam detail screen for a chosen
 * one. initData builds the adapter, wires the click and refresh listeners and registers an
 * activity-result launcher. Loading goes through the TrainingListPresenter, and page results come
 * back through showTrainings. A tap on an entry with questions asks the presenter for its exam
 * paper, and the showBigTopics callback then packs the topics into an intent and starts
 * XinCeTestDetailActivity through the launcher. Whatever result comes back from that screen, the
 * module list is loaded again.
 */
package com.solnovik.exampletest.ui.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.ModuleExamBean;
import com.solnovik.exampletest.bean.training.BoTrainingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.ui.common.contract.ExamListContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity;
import com.solnovik.exampletest.ui.training.adapter.ModuleTrainingAdapter;
import com.solnovik.exampletest.ui.training.presenter.TrainingListPresenter;
import com.solnovik.exampletest.utils.ToastUtils2;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ModuleTrainingActivity extends BaseActivity<TrainingListPresenter> implements ExamListContract.ExamListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private ModuleTrainingAdapter trainingAdapter;

    /**
     * Only entries whose original object is a ModuleExamBean react to a tap. A count above 0
     * requests the paper with the fixed type "8", while a count of 0 or less shows a centred toast
     * saying the questions are still being set up.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        BoTrainingBean trainingBean = trainingAdapter.getData().get(position);
        if (trainingBean.getOriginalObj() instanceof ModuleExamBean) {
            if (((ModuleExamBean) trainingBean.getOriginalObj()).getCount() > 0) {
                presenter.loadExamPaper(trainingBean.getId(), trainingBean.getTitle(), "8");
            } else {
                ToastUtils2.showCenterToast("题目配置中，尽情期待");
            }
        }
    }

    /**
     * Assigned in initData; showBigTopics launches through it, so initData must have run first.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void showBigTopics(String examType, String testName,
                              List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans, int count, int bigTopicViewIndex,
                              String recordId, int lastBigTopicId_Index) {
        Intent intent = new Intent(ModuleTrainingActivity.this, XinCeTestDetailActivity.class);
        // putParcelableArrayListExtra takes an ArrayList, hence the raw cast of the incoming list.
        intent.putParcelableArrayListExtra("bigTopicListBeans", (ArrayList) bigTopicListBeans);
        intent.putExtra("showSelect", true);
        intent.putExtra("examType", examType);
        // exam_id and type are sent as empty strings, and showSelect is always true from this
        // screen.
        intent.putExtra("exam_id", "");
        intent.putExtra("test_name", testName);
        intent.putExtra("type", "");
        // count is sent as nowNumber and bigTopicViewIndex as totalNumber.
        intent.putExtra("nowNumber", count);
        intent.putExtra("totalNumber", bigTopicViewIndex);
        intent.putExtra("record_id", recordId);
        // The stored index is shifted by one; for example, a last index of 2 is sent as
        // continue_position 3.
        intent.putExtra("continue_position", lastBigTopicId_Index + 1);
        resultLauncher.launch(intent);
    }

    @Override
    protected TrainingListPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new TrainingListPresenter(this);
    }

    /**
     * Messages delivered through this callback are ignored on this screen.
     */
    @Override
    public void showMessage4(String msg) {
    }

    @Override
    public void showTrainings(List<BoTrainingBean> trainingBeans, boolean isRefresh, boolean isLastPage) {
        // A refresh ends the refresh animation and replaces the adapter data. Any other result
        // ends load-more and appends the page.
        if (isRefresh) {
            refreshLayout.finishRefresh();
            trainingAdapter.setNewData(trainingBeans);
        } else {
            refreshLayout.finishLoadMore();
            trainingAdapter.addData(trainingBeans);
        }
        // When isLastPage is true, load-more is enabled and the no-more-data state is cleared.
        // Otherwise the layout is marked as having no more data and load-more finishes in that
        // state.
        if (isLastPage) {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbarTitle.setText("模块训练");
        // The first load passes true, true. Pull-to-refresh passes true, false, and the
        // activity-result callback passes true, true again.
        presenter.loadModuleList(true, true);
        trainingAdapter = new ModuleTrainingAdapter();
        recyclerView.setAdapter(trainingAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The method reference sends taps to onItemClicked, which reads the entry from the
        // adapter's current data by position.
        trainingAdapter.setOnItemClickListener(this::onItemClicked);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadModuleList(true, false);
            }
        });
        // Load-more starts disabled, and only showTrainings turns it on.
        refreshLayout.setEnableLoadMore(false);
        // Reload the list when returning from the exam detail screen
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The result code and data are not inspected, so a cancelled return also reloads.
                presenter.loadModuleList(true, true);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // A generic layout holding the toolbar, title, refresh layout and recycler view bound
        // above.
        return com.solnovik.exampletest.R.layout.activity_recycleview;
    }
}
