/*
 * Shows a paged list of core-method classes with pull-to-refresh and load-more. initView asks
 * CoreMethodListPresenter for the first page through loadData, and the refresh and load-more
 * gestures call loadData again with other flags. The presenter replies through
 * showCoreMethodClasses, which replaces or appends adapter data and updates the refresh layout.
 * Tapping an item opens its details through AppRouter, and presenter messages switch
 * MultipleStatusView to an empty placeholder.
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
import com.solnovik.exampletest.bean.common.CoreMethodClassBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.course.contract.CoreMethodClassContract;
import com.solnovik.exampletest.ui.course.adapter.CoreMethodDetailAdapter;
import com.solnovik.exampletest.ui.course.presenter.CoreMethodListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CoreMethodListFragment extends BaseFragment<CoreMethodListPresenter> implements CoreMethodClassContract.CoreMethodClassView {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    private CoreMethodDetailAdapter adapter;

    public static CoreMethodListFragment newInstance() {
        return new CoreMethodListFragment();
    }

    @Override
    public void showToast(String msg) {
        // The message text is not displayed. Any message from the presenter replaces the list with
        // the empty placeholder.
        showEmptyView();
    }

    public void showEmptyView() {
        // The placeholder is inflated against recycleView's parent only to get layout params.
        // MultipleStatusView attaches it.
        View view = getLayoutInflater().inflate(R.layout.view_empty_common, (ViewGroup) recycleView.getParent(), false);
        // The empty view fills the status view in both directions.
        multipleStatusView.showEmpty(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Both flags pass to the presenter unchanged: the first load uses (true, true),
     * pull-to-refresh uses (true, false) and load-more uses (false, false).
     */
    public void loadData(boolean first, boolean isLoadMore) {
        presenter.loadList(first, isLoadMore);
    }

    @Override
    protected void initView(View view) {
        refreshLayout.setEnableRefresh(true);
        loadData(true, true);
        adapter = new CoreMethodDetailAdapter(getActivity());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback's own adapter parameter is a raw BaseQuickAdapter and hides the
                // field, so the typed field is reached through CoreMethodListFragment.this to get
                // a CoreMethodClassBean. A null item is ignored.
                CoreMethodClassBean detailBean = CoreMethodListFragment.this.adapter.getItem(position);
                if (null != detailBean) {
                    AppRouter.openCoreMethodDetails(getContext(), detailBean.getId(), detailBean.getType());
                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false, false);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_indexlist;
    }


    @Override
    protected CoreMethodListPresenter createPresenter(@Nullable Bundle state) {
        return new CoreMethodListPresenter(this);
    }


    @Override
    public void showCoreMethodClasses(List<CoreMethodClassBean> coreMethodClassBeans, boolean isFirst, boolean isEnd) {
        // A first page replaces the data, or shows the placeholder when it is empty, and then ends
        // the refresh animation. Any other page ends the load-more animation and appends its
        // items.
        if (isFirst) {
            if (coreMethodClassBeans.size() == 0) {
                showEmptyView();
            } else {
                multipleStatusView.showContent();
                adapter.setNewData(coreMethodClassBeans);
            }
            refreshLayout.finishRefresh();
        } else {
            //添加数据
            refreshLayout.finishLoadMore();
            adapter.addData(coreMethodClassBeans);
        }
        // A true isEnd re-enables load-more and clears the no-more-data flag. A false isEnd
        // finishes load-more and marks the list as having no more data.
        if (isEnd) {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
