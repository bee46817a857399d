/*
 * Shows a paged list of history topics under three tabs: all topics, followed topics and topics
 * taken part in. A tab tap goes through a login-checked handler, which sets the empty-list text
 * and calls selectTab. selectTab marks only that tab as selected and asks the presenter to reload.
 * The presenter reports back through showTopics, which replaces or appends the adapter data and
 * turns load-more on or off. Load-more sends the last tab type again with refresh off, so results
 * are appended.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.ui.thinkingTraining.adapter.HistoryTopicAdapter;
import com.solnovik.exampletest.ui.thinkingTraining.contract.TopicListContract;
import com.solnovik.exampletest.ui.thinkingTraining.presenter.ThinkingHistoryTopicPresenter;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ThinkingHistoryTopicFragment extends BaseFragment<ThinkingHistoryTopicPresenter> implements TopicListContract.TopicListView {
    @BindView(R.id.tv_all_topic)
    TextView tvAllTopic;
    @BindView(R.id.tv_my_follow)
    TextView tvMyFollow;
    @BindView(R.id.tv_my_takepart)
    TextView tvMyTakepart;
    @BindView(R.id.rv_topic_history)
    RecyclerViewEmptySupport rvTopicHistory;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(com.classic.common.R.id.empty_view)
    LinearLayout emptyView;

    /**
     * The index in this list is the tab number used by selectTab and the presenter: 0 all, 1
     * followed, 2 taken part.
     */
    private List<View> tabViews = new ArrayList<>();

    /**
     * Starts at -1 so the first selectTab(0) is not skipped by its equality check.
     */
    private int selectedTab = -1;

    /**
     * Holds the tab type last passed to fetchTopics, not a page count; load-more sends it again.
     */
    private int currentPage = 0;

    /**
     * Package-private so ItemClickListener can read tapped items.
     */
    HistoryTopicAdapter topicAdapter;

    /**
     * A reload passes true for both of the presenter's boolean flags.
     */
    private void reloadTopics(int selectedTab) {
        fetchTopics(selectedTab, true);
    }

    public static ThinkingHistoryTopicFragment newInstance() {
        return new ThinkingHistoryTopicFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_thinking_training_history;
    }

    @Override
    protected void initView(View view) {
        tabViews.add(tvAllTopic);
        tabViews.add(tvMyFollow);
        tabViews.add(tvMyTakepart);
        // Selecting tab 0 here also issues the first load request.
        selectTab(0);

        tvEmptyText.setText("暂无历史话题～");
        topicAdapter = new HistoryTopicAdapter();
        rvTopicHistory.setEmptyView(emptyView);
        rvTopicHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTopicHistory.setAdapter(topicAdapter);
        // Only load-more is wired; the handler appends the next batch with refresh off.
        refreshlayout.setOnLoadMoreListener(this::onRefresh);
        topicAdapter.setOnItemClickListener(new ItemClickListener(this));
    }

    private void fetchTopics(int type, boolean refresh) {
        currentPage = type;
        // The same refresh value is passed as both of the presenter's boolean arguments.
        presenter.loadTopics(type, refresh, refresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        fetchTopics(currentPage, false);
    }


    private void selectTab(int tab) {
        // Tapping the tab that is already selected does nothing, and no reload happens.
        if (selectedTab == tab) return;

        selectedTab = tab;
        if (tabViews == null) {
            return;
        }
        int i = 0;
        // Only the chosen tab ends up selected; tab 1 gives false, true, false.
        while (i < tabViews.size()) {
            if (tab == i) {
                tabViews.get(i).setSelected(true);
            } else {
                tabViews.get(i).setSelected(false);
            }
            i++;
        }
        reloadTopics(tab);
    }

    @Override
    public void showTopics(List<ThinkingTopicBean> topics, boolean isRefresh, boolean hasMore) {
        // A refresh replaces the data; a load-more appends and ends the load-more indicator.
        if (isRefresh) {
            topicAdapter.setNewData(topics);
        } else {
            topicAdapter.addData(topics);
            refreshlayout.finishLoadMore();
        }
        // When hasMore is false, load-more is turned off until a later response turns it back on.
        refreshlayout.setEnableLoadMore(hasMore);
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    @Override
    protected ThinkingHistoryTopicPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ThinkingHistoryTopicPresenter(this);
    }

    @OnClick({R.id.tv_all_topic, R.id.tv_my_follow, R.id.tv_my_takepart})
    public void onClick(View v) {
        // All three tabs share this method, and the view id picks the handler.
        switch (v.getId()) {
            case R.id.tv_all_topic:
                clickAllTopic();
                break;
            case R.id.tv_my_follow:
                clickMyFollow();
                break;
            case R.id.tv_my_takepart:
                clickMyTakepart();
                break;
        }
    }

    // The tab click handlers below run through the CheckLogin aspect.
    @CheckLogin(moduleName = "01060201")
    private void clickAllTopic() {
        // The empty text is set before selectTab, so it already matches the tab when the reloaded
        // list comes back empty.
        tvEmptyText.setText("暂无历史话题～");
        selectTab(0);
    }

    /**
     * Same pattern as the all-topics handler, for tab 1 with its own empty text.
     */
    @CheckLogin(moduleName = "01060202")
    private void clickMyFollow() {
        tvEmptyText.setText("您还没有关注过的话题～");
        selectTab(1);
    }

    /**
     * Same pattern for tab 2, the last tab.
     */
    @CheckLogin(moduleName = "01060203")
    private void clickMyTakepart() {
        tvEmptyText.setText("您还没有参与过话题讨论～");
        selectTab(2);
    }
}
