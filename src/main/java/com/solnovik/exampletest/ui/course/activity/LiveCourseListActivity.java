/*
 * Shows a paged list of live courses with pull-to-refresh and load-more. initData sets up the
 * toolbar, asks the presenter for the first page, builds the adapter and wires both refresh
 * gestures back to presenter.loadCourseList. The refresh gesture passes true and load-more passes
 * false. The presenter answers through showCourseList, and that flag selects between replacing the
 * rows (or showing an empty view) and appending them. Tapping a row opens the detail screen for
 * that row's course id.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.graphics.Color;
import android.os.Bundle;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.cclive.LiveCourseBean;
import com.solnovik.exampletest.bean.cclive.LiveCourseUserBean;
import com.solnovik.exampletest.bean.course.LiveCourseDetail;
import com.solnovik.exampletest.bean.live.LiveCourseList;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.cclive.LiveCoursesContract;
import com.solnovik.exampletest.ui.cclive.LiveCoursesPresenter;
import com.solnovik.exampletest.ui.course.adapter.LiveCourseListAdapter;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Of the View2 callbacks, only showCourseList does any work here; the other display callbacks are
 * left empty.
 */
public class LiveCourseListActivity extends BaseActivity<LiveCoursesPresenter> implements LiveCoursesContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Holds the rows on screen: refreshes replace its data, load-more appends to it, and item
     * clicks read the course id from it.
     */
    private LiveCourseListAdapter adapter;

    /**
     * The message goes to the base class handler and is also shown as a long toast.
     */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        ToastUtils.showLongToast(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview;
    }

    @Override
    protected LiveCoursesPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new LiveCoursesPresenter(this);
    }

    @Override
    public void showCourse(LiveCourseBean courseBean) {

    }

    @Override
    public void showUser(LiveCourseUserBean courseBean) {

    }

    @Override
    public void showCourseDetail(LiveCourseDetail courseBean) {

    }

    @Override
    public void showSubmitResult(BaseResult baseResult) {

    }

    /**
     * With isRefresh true, the refresh animation stops and the page replaces the list, or the
     * empty view is shown if the page has no items; with false, the load-more footer stops and the
     * page is appended. For example, a refresh that returns 0 items with hasMore false shows the
     * empty view and puts the footer into its no-more-data state.
     */
    @Override
    public void showCourseList(List<LiveCourseList> liveCourseLists, boolean isRefresh, boolean hasMore) {

        if (isRefresh){
            refreshLayout.finishRefresh();
            // size() is called on the list directly, so the presenter must pass a non-null list.
            if (liveCourseLists.size()==0){
                // The RecyclerView's parent is passed only so the layout params resolve;
                // attachToRoot is false because MultipleStatusView adds the view itself.
                View view = getLayoutInflater().inflate(R.layout.view_empty_common, (ViewGroup) recyclerView.getParent(), false);
                TextView textView=view.findViewById(R.id.empty_view_tv);
                textView.setText("暂无内容，小的正在准备中…");
                // The empty view fills both the width and height it is
                // given.
                multipleStatusView.showEmpty(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            }else {
                multipleStatusView.showContent();
                adapter.setNewData(liveCourseLists);
            }
        }else {
            refreshLayout.finishLoadMore();
            adapter.addData(liveCourseLists);
        }
        // If hasMore is true, load-more is enabled again; if it is false, the footer shows that
        // nothing more can be loaded.
        if (hasMore) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Root layout of the screen; initData sets its background colour.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbarTitle.setText("直播课程");

        ll_root.setBackgroundColor(Color.parseColor("#F7F7F7"));

        // The first page is requested with isRefresh true, so it goes through the replace-or-empty
        // branch.
        presenter.loadCourseList(true);

        adapter = new LiveCourseListAdapter(R.layout.item_livecourselist,this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is qualified because the callback parameter has the same
                // name; the position indexes its current data.
                AppRouter.openLiveCourseDetail(LiveCourseListActivity.this, LiveCourseListActivity.this.adapter.getData().get(position).getCourseId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // A bottom padding of 20dp, converted to pixels, together with clipToPadding false lets
        // the last row scroll clear of the bottom edge while rows still draw through the padding.
        recyclerView.setPadding(0,0,0,MediaViewUtils.dipToPxInt(20.0F));
        recyclerView.setClipToPadding(false);


        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads from the first page with isRefresh true.
                presenter.loadCourseList(true);
            }
        });

        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more passes false, so showCourseList appends the page instead of replacing
                // the list.
                presenter.loadCourseList(false);
            }
        });
    }
}
