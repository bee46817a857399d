/*
 * Shows a course list inside a pull-to-refresh layout, with an empty-state view when there is no
 * data or the presenter reports a message. Which factory built the fragment decides the query:
 * newInstanceWithType sets isNewCourse, so loadData calls loadCoursesByType instead of
 * loadCourses. lazyLoad, pull-to-refresh and load-more all go through loadData, and the presenter
 * answers through showCourses. showCourses replaces or appends adapter data and updates the
 * refresh and load-more state. Item clicks are routed by the page's currentPosition.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.CourseDetailBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.course.contract.CoursesContract;
import com.solnovik.exampletest.ui.course.adapter.CourseDetailAdapter;
import com.solnovik.exampletest.ui.course.presenter.CourseListPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CourseIndexListFragment extends BaseFragment<CourseListPresenter> implements CoursesContract.CoursesView {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;


    private CourseDetailAdapter courseDetailAdapter;

    /**
     * 第几个fragment
     */
    private int currentPosition;

    /**
     * The serial number sent with both presenter queries.
     */
    private String courseSerialNumber;
    private String courseType;
    /**
     * Set true only by newInstanceWithType; newInstance leaves the key out, so initView reads the
     * false default.
     */
    private boolean isNewCourse = false;

    /**
     * refreshEnabled only toggles pull-to-refresh; the load-more listener is installed either way.
     */
    public static CourseIndexListFragment newInstanceWithType(int currentPosition, String serialNumber, String courseType, boolean refreshEnabled) {

        Bundle args = new Bundle();
        args.putInt("currentPosition", currentPosition);
        args.putString("serial_number", serialNumber);
        args.putBoolean("refreshEnabled", refreshEnabled);
        args.putString("type", courseType);
        args.putBoolean("isNewCourse", true);
        CourseIndexListFragment fragment = new CourseIndexListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CourseIndexListFragment newInstance(int currentPosition, String serialNumber, boolean refreshEnabled) {
        Bundle args = new Bundle();
        args.putInt("currentPosition", currentPosition);
        args.putString("serial_number", serialNumber);
        args.putBoolean("refreshEnabled", refreshEnabled);
        CourseIndexListFragment fragment = new CourseIndexListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any message from the presenter replaces the list with the empty view instead of showing a
     * toast.
     */
    @Override
    public void showToast(String msg) {
        showEmptyView();
    }

    @Override
    protected CourseListPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new CourseListPresenter(this);
    }

    public void showEmptyView() {
        // The empty view is inflated with the RecyclerView's parent only to supply layout params;
        // it is not attached there but handed to MultipleStatusView at full size.
        View empty = getLayoutInflater().inflate(R.layout.view_empty_common, (ViewGroup) recycleView.getParent(), false);
        multipleStatusView.showEmpty(empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initView(View root) {
        // getArguments() is used without a null check, so the fragment must be built by one of the
        // two factories.
        courseSerialNumber = getArguments().getString("serial_number");
        currentPosition = getArguments().getInt("currentPosition");
        courseType = getArguments().getString("type");
        isNewCourse = getArguments().getBoolean("isNewCourse", false);

        LogUtils.logDebugTagged("initView", "刷新了" + currentPosition);

        boolean refreshEnable = getArguments().getBoolean("refreshEnabled", false);
        refreshLayout.setEnableRefresh(refreshEnable);

        courseDetailAdapter = new CourseDetailAdapter(getActivity());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(courseDetailAdapter);
        // With nested scrolling off, the RecyclerView does not pass nested scroll events to its
        // parents.
        recycleView.setNestedScrollingEnabled(false);
        courseDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // On the page at position 1, row 0 opens the sitcom screen and other rows open
                // their own course id; on every other page, every row opens the same fixed course
                // id.
                if (currentPosition == 1) {
                    if (position == 0) {
                        AppRouter.openSitcom(getActivity());
                    } else {
                        AppRouter.openGeneralCourses(getActivity(), courseDetailAdapter.getData().get(position).getCourseId());
                    }
                } else {
                    AppRouter.openGeneralCourses(getActivity(), "5f7a65e6cb474a61ab74e4b4447ae397");
                }
            }
        });

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads with isRefresh true, so the result replaces the data,
                // and no loading indicator is requested.
                loadData(true, false);
            }
        });

        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests with isRefresh false, so showCourses appends the result.
                loadData(false, false);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.logDebugTagged("onHiddenChanged", "courseIndexListFragment");
    }

    @Override
    public void showCourses(List<CourseDetailBean> list, boolean isRefresh, boolean isLastPage) {
        //如果是下拉刷新则清空列表
        if (isRefresh) {
            // On refresh, an empty list shows the empty view but leaves the old adapter data in
            // place; a non-empty list switches back to content and replaces the data.
            if (list.size() == 0) {
                showEmptyView();
            } else {
                multipleStatusView.showContent();
                courseDetailAdapter.setNewData(list);
            }
            refreshLayout.finishRefresh();
        } else {
            // Appending does not change which status view is shown.
            refreshLayout.finishLoadMore();
            courseDetailAdapter.addData(list);
        }

        if (isLastPage) {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The first load is a refresh, so its result replaces any adapter data.
        loadData(true, false);
    }

    public void loadData(boolean isRefresh, boolean isShowLoading) {
        // Does nothing until createPresenter has supplied the presenter; every caller in this
        // class passes false for isShowLoading.
        if (presenter != null) {
            if (!isNewCourse)
                presenter.loadCourses(courseSerialNumber, isRefresh, isShowLoading);
            else
                presenter.loadCoursesByType(courseSerialNumber, courseType, isRefresh, isShowLoading);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_indexlist;
    }
}
