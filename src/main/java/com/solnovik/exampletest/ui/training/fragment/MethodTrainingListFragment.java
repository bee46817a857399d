/*
 * Shows a horizontal row of method types taken from the fragment arguments and, below it, a paged
 * list of trainings for the selected type, ending in a "no more" footer once paging stops. The
 * selected type lives in selectedSerialNumber, and first-type selection, type taps and load-more
 * all pass it to presenter.loadMethodList. True there means a fresh first page and false means the
 * next page. The presenter answers through showTrainings, which replaces or appends rows and
 * switches load-more on or off. A bus subscription made in initView and disposed in onDestroyView
 * reselects the first type when a bundle named "main_training_refres" arrives.
 */
package com.solnovik.exampletest.ui.training.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.MethodBean;
import com.solnovik.exampletest.bean.common.MethodExamBean;
import com.solnovik.exampletest.bean.training.BoTrainingBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.ui.common.contract.MethodTrainingContract;
import com.solnovik.exampletest.ui.training.adapter.MethodTypeAdapter;
import com.solnovik.exampletest.ui.training.adapter.TrainingListAdapter;
import com.solnovik.exampletest.ui.training.presenter.MethodTrainingListPresenter;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 类型练习列表
 */
public class MethodTrainingListFragment extends BaseFragment<MethodTrainingListPresenter>
        implements MethodTrainingContract.MethodTrainingView {
    /**
     * Bundle key shared by newInstance, which writes the method list, and initView, which reads it
     * back.
     */
    private static final String KEY_METHODS = "methods";

    @BindView(com.solnovik.exampletest.R.id.rv_method_type)
    RecyclerView rvMethodType;
    @BindView(com.solnovik.exampletest.R.id.rv_method_list)
    RecyclerViewEmptySupport rvMethodList;
    @BindView(R.id.empty_view)
    NestedScrollView emptyView;
    @BindView(com.solnovik.exampletest.R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MethodTypeAdapter methodTypeAdapter;
    private TrainingListAdapter trainingListAdapter;

    private List<MethodBean> methodList;
    /**
     * Serial number of the selected type. It stays empty until selectFirstType finds a non-empty
     * list, so a load-more before that sends an empty serial number.
     */
    private String selectedSerialNumber = "";
    /**
     * Inflated once in initView and reused for every response; whether it has a parent tells
     * showTrainings if it is already attached as the footer.
     */
    private View noMoreView;

    private Disposable eventDisposable;

    public static MethodTrainingListFragment newInstance(List<MethodBean> methods) {
        MethodTrainingListFragment fragment = new MethodTrainingListFragment();
        Bundle bundle = new Bundle();
        // The cast needs an ArrayList of Parcelable beans; any other List implementation throws
        // ClassCastException here. A null list is stored as null, and initView turns that into an
        // empty list.
        bundle.putParcelableArrayList(KEY_METHODS, (ArrayList<? extends Parcelable>) methods);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MethodTrainingListPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MethodTrainingListPresenter(this);
    }

    @Override
    protected void initView(View view) {
        // Missing arguments and a missing list both end in an empty list, so the type row is empty
        // and selectFirstType sends no request.
        if (getArguments() != null) {
            methodList = getArguments().getParcelableArrayList(KEY_METHODS);
        }
        if (methodList == null) {
            methodList = new ArrayList<>();
        }
        // Inflated with no parent so that it can later be attached as an adapter footer.
        noMoreView = LayoutInflater.from(getContext()).inflate(com.solnovik.exampletest.R.layout.view_no_more, null);

        initTypeList();
        initListView();

        // Pulling up for more fetches the next page of the current type, with reLoad false.
        refreshLayout.setOnLoadMoreListener((refreshLayout1) -> onRefresh(refreshLayout1));

        //接收到"main_training_refres"事件时刷新事件选择第一个类型
        eventDisposable = EventBus.getInstance().observe(NamedBundle.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((namedBundle) -> onRefreshEvent(namedBundle));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops onRefreshEvent from running after the view is gone. The view is rebuilt
        // through initView, which subscribes again.
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
    }

    private void initListView() {
        rvMethodList.setEmptyView(emptyView);
        rvMethodList.setLayoutManager(new LinearLayoutManager(getContext()));
        trainingListAdapter = new TrainingListAdapter();
        rvMethodList.setAdapter(trainingListAdapter);
        trainingListAdapter.setOnItemClickListener((adapter, view, position) ->
                onListItemClick(adapter, view, position));
    }

    /**
     * Only rows whose original object is a MethodExamBean open the training splash, using that
     * exam's id; taps on any other row do nothing.
     */
    private void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        BoTrainingBean item = trainingListAdapter.getData().get(position);
        if (item.getOriginalObj() instanceof MethodExamBean) {
            MethodExamBean methodExamBean = ((MethodExamBean) item.getOriginalObj());
            AppRouter.openCxeBasisTrainingSplash(getContext(), methodExamBean.getExamId(), "",
                    "2", false, true);
        }
    }

    /**
     * Tapping the type that is already selected skips the selection change, but still reloads the
     * first page for the current serial number.
     */
    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击未选中的类型时切换选中项，然后重新加载列表
        MethodBean item = methodTypeAdapter.getData().get(position);
        if (item != null && !item.isSelected()) {
            // Adapter load-more is switched off while the type changes; showTrainings then sets
            // the refresh layout's load-more from hasMore.
            trainingListAdapter.setEnableLoadMore(false);
            methodTypeAdapter.setSelectedPosition(position);
            selectedSerialNumber = item.getSerialNumber();
        }
        presenter.loadMethodList(selectedSerialNumber, true);
    }

    /**
     * 选中并请求数据第一个类型
     */
    private void selectFirstType() {
        // Sets the selected flag directly on the first bean of the shared list. The type adapter
        // holds this same list, so the flag shows there too.
        if (methodList != null && methodList.size() > 0) {
            methodList.get(0).setSelected(true);
            selectedSerialNumber = methodList.get(0).getSerialNumber();
            presenter.loadMethodList(selectedSerialNumber, true);
        }
    }

    /**
     * The layout argument is unused; every next-page request uses selectedSerialNumber with reLoad
     * false.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadMethodList(selectedSerialNumber, false);
    }

    private void onRefreshEvent(NamedBundle namedBundle) throws Exception {
        // Bundles with any other name on the bus are ignored.
        if ("main_training_refres".equals(namedBundle.getName())) {
            selectFirstType();
            // Moves the adapter's selection back to position 0, to match the flag that
            // selectFirstType has just set.
            if (methodTypeAdapter != null) {
                methodTypeAdapter.setSelectedPosition(0);
            }
        }
    }

    private void initTypeList() {
        rvMethodType.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        methodTypeAdapter = new MethodTypeAdapter();
        rvMethodType.setAdapter(methodTypeAdapter);
        methodTypeAdapter.setOnItemClickListener((adapter, view, position) ->
                onTypeItemClick(adapter, view, position));
        // selectFirstType runs before setNewData, so the first bean is already flagged when the
        // adapter receives the list.
        selectFirstType();
        methodTypeAdapter.setNewData(methodList);
    }

    @Override
    public void showTrainings(List<BoTrainingBean> trainingBeans, boolean reLoad, boolean hasMore) {
        // reLoad true replaces the rows, as when a type is first loaded; false appends the next
        // page to them.
        if (reLoad) {
            trainingListAdapter.setNewData(trainingBeans);
        } else {
            trainingListAdapter.addData(trainingBeans);
        }
        if (!hasMore) {
            //没有更多数据
            if (noMoreView.getParent() == null) {
                trainingListAdapter.addFooterView(noMoreView);
            }
            refreshLayout.setEnableLoadMore(false);
        } else {
            trainingListAdapter.removeFooterView(noMoreView);
            refreshLayout.setEnableLoadMore(true);
        }
        // Ends the load-more animation on every response, whether the rows were replaced or
        // appended.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.fragment_method_training;
    }
}
