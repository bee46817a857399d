/*
 * Shows a paged list of training items whose source is chosen by the integer type given to
 * newInstance: 0 for exams, 2 for novice lists, 3 for module lists. initView reads that type, sets
 * up the adapter, the empty view and a reusable "no more" footer, starts the first load, and
 * subscribes to an event bus so that a matching named event reloads from the first page. The
 * presenter answers through showTrainings, which replaces or appends adapter data and uses hasMore
 * to toggle load-more and the footer. The event subscription is disposed in onDestroy.
 */
package com.solnovik.exampletest.ui.training.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.ExamBean;
import com.solnovik.exampletest.bean.training.BoTrainingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.common.contract.ExamListContract;
import com.solnovik.exampletest.ui.training.adapter.TrainingListAdapter;
import com.solnovik.exampletest.ui.training.presenter.TrainingListPresenter;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TrainingListFragment extends BaseFragment<TrainingListPresenter>
        implements ExamListContract.ExamListView {

    /**
     * Bundle key that newInstance writes the list type under and initView reads it back from.
     */
    private static final String ARG_TYPE = "type";
    /**
     * Only NamedBundle events whose name equals this string make onRefreshEvent reload the list.
     */
    private static final String EVENT_REFRESH_TRAINING = "main_training_refres";

    /**
     * The type goes into the arguments bundle rather than a field because the framework restores
     * arguments when it recreates the fragment, so initView can still read it.
     */
    public static TrainingListFragment newInstance(int type) {
        TrainingListFragment fragment = new TrainingListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These three fields are filled by TrainingListFragment_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(com.solnovik.exampletest.R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.solnovik.exampletest.R.id.rv_list)
    RecyclerViewEmptySupport rvList;
    /**
     * This id comes from com.classic.common.R, while the other two bound ids come from the app's
     * own R.
     */
    @BindView(R.id.empty_view)
    NestedScrollView emptyView;

    private TrainingListAdapter listAdapter;
    private View noMoreView;
    private Disposable loadDisposable;
    private Disposable refreshDisposable;

    /**
     * Only 0, 2 and 3 are handled by loadData and onItemClick, so any other value loads nothing
     * and ignores clicks.
     */
    private int type;
    /**
     * Holds the last clicked position for type 3 only; -1 means nothing has been picked yet.
     */
    private int selectedPosition = -1;
    private boolean needRefresh = false;

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.fragment_common_list;
    }

    @Override
    protected TrainingListPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new TrainingListPresenter(this);
    }

    @Override
    protected void initView(View view) {
        // Without arguments, type keeps its default of 0 and the fragment loads the exam list.
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
        }

        rvList.setEmptyView(emptyView);

        // Inflated once with no parent so the same view can be added and removed as a footer many
        // times; showTrainings checks getParent before adding it.
        noMoreView = LayoutInflater.from(getContext()).inflate(com.solnovik.exampletest.R.layout.view_no_more, null);

        // Pull-to-refresh is turned off, so only the load-more gesture is active; full reloads
        // come from the event bus or onResume.
        refreshLayout.setEnableRefresh(false);

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new TrainingListAdapter();
        rvList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) ->
                onItemClick(baseQuickAdapter, view1, i));

        // Requests the first page. The data arrives later through showTrainings.
        loadData(true);

        // The load-more gesture is routed to onRefresh, which asks for the next page, not the
        // first one.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onRefresh(refreshLayout));

        // 监听其他页面发出的刷新事件
        refreshDisposable = EventBus.getInstance()
                .observe(NamedBundle.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(namedBundle -> {
                    // observeOn(mainThread) delivers events on the UI thread, where loadData
                    // changes the adapter's footer.
                    onRefreshEvent(namedBundle);
                });
    }

    /**
     * 释放订阅
     */
    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops event-driven reloads from reaching the adapter
        // after the fragment is gone.
        if (loadDisposable != null && !loadDisposable.isDisposed()) loadDisposable.dispose();
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) refreshDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before loading, so the reload happens once and not on every later
        // resume.
        if (needRefresh) {
            needRefresh = false;
            loadData(true);
        }
    }

    /**
     * 处理列表项点击
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        List<BoTrainingBean> list = listAdapter.getData();
        // position indexes the adapter's data list directly, and an index outside it makes get
        // throw.
        BoTrainingBean boTraining = list.get(position);
        if (boTraining == null) return;

        // Types 0 and 2 open the tapped exam. Type 3 only records the position. Other types ignore
        // the click.
        switch (type) {
            case 0:
            case 2:
                openExamByType(boTraining);
                break;
            case 3:
                selectedPosition  = position;
                break;
        }
    }

    private void openExamByType(BoTrainingBean boTraining) {
        // Only items whose original object is an ExamBean are handled; anything else is ignored.
        if (boTraining.getOriginalObj() instanceof ExamBean){
            ExamBean bean = (ExamBean) boTraining.getOriginalObj();
            // The branch is picked by an exact string match on the exam's second-level type code.
            if ("00000000000000000001001700030000".equals(bean.getExamTwoType())){
            } else if ("00000000000000000001001700090000".equals(bean.getExamTwoType())) {
                // For this code, the exam id and title are passed to openMaterialListUpdate, with
                // an empty string as the last argument.
                AppRouter.openMaterialListUpdate(getContext(), bean.getExamId(), bean.getTitle(), "");
            } else if ("00000000000000000001001700020000".equals(bean.getExamTwoType())) {
            } else if ("00000000000000000001001700010000".equals(bean.getExamTwoType())) {
            }
        }
    }

    /**
     * 加载下一页数据
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Passing false asks the presenter for the following page, which showTrainings then
        // appends.
        loadData(false);
    }

    /**
     * 收到刷新事件时重新加载
     */
    private void onRefreshEvent(NamedBundle namedBundle) throws Exception {
        String name = namedBundle.getName();
        // Events with any other name are ignored. A match reloads from the first page.
        if (EVENT_REFRESH_TRAINING.equals(name)) loadData(true);
    }


    /**
     * 根据type加载不同数据
     */
    private void loadData(boolean refresh) {
        // The footer is removed before every load so it is not shown while new data comes in;
        // showTrainings adds it back when hasMore is false.
        listAdapter.removeFooterView(noMoreView);

        switch (type) {
            case 0:
                presenter.loadExamList(refresh);
                break;
            case 2:
                presenter.loadNoviceList(refresh, "");
                break;
            case 3:
                presenter.loadModuleList(refresh, false);
                break;
        }
    }


    /**
     * 显示列表数据
     */
    @Override
    public void showTrainings(List<BoTrainingBean> data, boolean refresh, boolean hasMore) {
        // A refresh replaces all items. A next-page result first stops the load-more indicator and
        // then appends the items.
        if (refresh) listAdapter.setNewData(data);
        else {
            refreshLayout.finishLoadMore();
            listAdapter.addData(data);
        }

        // For example, a page with hasMore true keeps load-more enabled and drops the footer; with
        // false, the footer is added once and load-more is switched off.
        if (hasMore) {
            refreshLayout.setEnableLoadMore(true);
            listAdapter.removeFooterView(noMoreView);
        } else {
            if (noMoreView.getParent() == null) listAdapter.addFooterView(noMoreView);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void showBigTopics(String paperId, String paperName, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopics, int pageIndex, int pageCount, String sectionName, int time) {

    }

    @Override
    public void showMessage4(String error) {

    }

}
