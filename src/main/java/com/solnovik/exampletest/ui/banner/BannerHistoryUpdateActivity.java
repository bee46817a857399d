/*
 * Shows a paged message list with pull-to-refresh and load-more, driven by
 * HistoryMessagePresenter, whose results arrive through showHistoryMessages, onReadStatusUpdated
 * and showError. Tapping an unread item asks the presenter to mark it read, and the detail opens
 * only once onReadStatusUpdated reports back. Read items open directly. A refresh replaces the
 * list or shows an empty view, load-more appends, and hasNextPage decides whether further loads
 * are allowed. Leaving with back always reports RESULT_OK.
 */
package com.solnovik.exampletest.ui.banner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.banner.MessageNoticeAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.message.HistoryMessageList;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.banner.contract.HistoryContract;
import com.solnovik.exampletest.ui.banner.model.HistoryMessageModel;
import com.solnovik.exampletest.ui.banner.presenter.HistoryMessagePresenter;
import com.solnovik.exampletest.utils.DensityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BannerHistoryUpdateActivity extends BaseActivity<HistoryMessagePresenter> implements HistoryContract.HistoryView {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    private MessageNoticeAdapter messageAdapter;

    @Override
    protected HistoryMessagePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new HistoryMessagePresenter(new HistoryMessageModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        toolbarTitle.setText("消息中心");
        ll_root.setBackgroundColor(getResources().getColor(R.color.activity_gray_bg));
        // true requests a refresh, so the first page replaces whatever the adapter holds.
        presenter.loadHistoryMessages(true);

        messageAdapter = new MessageNoticeAdapter(R.layout.item_banner_history);
        messageAdapter.setThinkCommentClickListener(new MessageNoticeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, HistoryMessageList rowsBean) {
                // is_read 0 counts as unread; any other value opens the detail at once.
                if (rowsBean.getIs_read() == 0) {
                    presenter.markAsRead(position, rowsBean.getId_());
                } else {
                    AppRouter.openBannerDetail(BannerHistoryUpdateActivity.this,rowsBean);
                }

            }
        });
        // The 16dp top padding with clipToPadding off lets items scroll through the padded area.
        recyclerView.setPadding(0, DensityUtils.dp2px(16.0F), 0, 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(messageAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadHistoryMessages(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // false requests the next page, which showHistoryMessages appends.
                presenter.loadHistoryMessages(false);
            }
        });
    }

    @Override
    public void showHistoryMessages(List<HistoryMessageList> historyMessageLists, boolean isRefresh, boolean hasNextPage) {
        if (isRefresh) {
            // An empty refresh switches to the empty view but leaves the adapter's previous data
            // in place.
            if (historyMessageLists.size() == 0) {
                View view = getLayoutInflater().inflate(R.layout.layout_empty1, (ViewGroup) recyclerView.getParent(), false);
                ((TextView) view.findViewById(R.id.empty_view_tv)).setText("暂无数据");
                multipleStatusView.showEmpty(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            } else {
                multipleStatusView.showContent();
                messageAdapter.setNewData(historyMessageLists);
            }
            refreshLayout.finishRefresh();
        } else {

            // Load-more results are appended even when the page is empty.
            refreshLayout.finishLoadMore();
            messageAdapter.addData(historyMessageLists);
        }

        // For example, a page with hasNextPage false marks loading as finished with no more data,
        // and a later refresh reporting true re-enables it.
        if (hasNextPage) {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onReadStatusUpdated(boolean success,int position) {
        // The detail opens whether or not marking succeeded; only success sets is_read to 1 and
        // redraws that row.
        if (messageAdapter.getData().get(position) != null) {
            if (success) {
                messageAdapter.getData().get(position).setIs_read(1);
                messageAdapter.notifyItemChanged(position);
            }
            AppRouter.openBannerDetail(BannerHistoryUpdateActivity.this,messageAdapter.getData().get(position));

        }
    }


    @Override
    public void showError(final String message) {
        super.showError(message);
        // Both finish calls run because either a refresh or a load-more may be the one in
        // progress.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result is set before super.onBackPressed so the caller receives RESULT_OK.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        finish();
    }
}
