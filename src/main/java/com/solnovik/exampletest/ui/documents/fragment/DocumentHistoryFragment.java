/*
 * Shows a three-tab history list in one RecyclerView. The first and third tabs load topic pages
 * through the presenter's loadTopics with types 0 and 2, while the second tab is mapped to type 3
 * and loads teacher-feedback answers through loadHistoryAnswers. currentType holds the last
 * requested type, so load-more, the empty-state text and event handling all follow the tab chosen
 * last. The presenter calls back showTopics or showHistoryAnswers, each of which swaps its own
 * lazily built adapter into the shared list, and calls showStatus for the feedback red dot. Like
 * and comment events from the app-wide EventBus patch feedback rows in place instead of reloading
 * them.
 */
package com.solnovik.exampletest.ui.documents.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.ui.documents.adapter.DocumentHistoryAdapter;
import com.solnovik.exampletest.ui.documents.adapter.DocumentTeacherFeedbackAdapter;
import com.solnovik.exampletest.ui.documents.contract.HistoryContract;
import com.solnovik.exampletest.ui.documents.presenter.DocumentHistoryPresenter;
import com.solnovik.exampletest.utils.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DocumentHistoryFragment extends BaseFragment<DocumentHistoryPresenter> implements HistoryContract.View2 {
    /**
     * Type value that routes loadHistory to answers instead of topics; it is also the only type
     * under which comment events touch the list.
     */
    private static final int TEACHER_FEEDBACK_TYPE = 3;
    @BindView(R.id.tv_all_topic)
    ImageView tvAllTopic;
    @BindView(R.id.tv_my_follow)
    ImageView tvMyFollow;
    @BindView(R.id.tv_my_takepart)
    ImageView tvMyTakepart;
    @BindView(R.id.rv_topic_history)
    RecyclerView rvTopicHistory;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.iv_teacher_feedback_red_point)
    ImageView ivTeacherFeedbackRedPoint;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;

    DocumentHistoryAdapter historyAdapter;
    DocumentTeacherFeedbackAdapter teacherFeedbackAdapter;

    /**
     * Filled in initView in the same order as the tab indexes 0, 1 and 2 that selectTab compares
     * against.
     */
    private List<View> tabViews = new ArrayList<>();
    /**
     * Starts at -1 so the first selectTab(0) is not skipped by the same-tab check.
     */
    private int selectedTab = -1;
    /**
     * Holds the type handed to the presenter (0, 2 or 3), not the tab index.
     */
    private int currentType = 0; // 当前加载内容类型

    /**
     * 选择某个Tab
     */
    private void selectTab(int tab) {
        // Tapping the tab that is already selected does nothing, so it neither reloads nor resets
        // paging.
        if (selectedTab == tab) {
            return;
        }
        selectedTab = tab;
        if (tabViews == null) {
            return;
        }
        for (int i = 0; i < tabViews.size(); i++) {
            if (tab == i) {
                tabViews.get(i).setSelected(true);
            } else {
                tabViews.get(i).setSelected(false);
            }
        }
        loadTabData(tab);
    }

    private void loadTabData(int tab) {
        if (tab == 1) {
            tab = 3; // 第二个Tab加载教师反馈的回答
        }
        // Tabs 0 and 2 pass through unchanged, so their index doubles as the topic type; every tab
        // switch starts with a refresh.
        loadHistory(tab, true);
    }

    public static DocumentHistoryFragment newInstance() {
        DocumentHistoryFragment fragment = new DocumentHistoryFragment();

        return fragment;
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_document_history;
    }

    /**
     * The type is stored before calling the presenter so the show callbacks and events see it;
     * isRefresh fills both presenter flags, so a tab switch passes true, true and load-more passes
     * false, false.
     */
    private void loadHistory(int type, boolean isRefresh) {
        currentType = type;
        if (type == TEACHER_FEEDBACK_TYPE) {
            presenter.loadHistoryAnswers(isRefresh, isRefresh);
        } else {
            presenter.loadTopics(type, isRefresh, isRefresh);
        }
    }


    @CheckLogin(moduleName = "01060201")
    private void clickAllTopic() {

        selectTab(0);
    }

    @CheckLogin(moduleName = "01060202")
    private void clickMyFollow() {

        selectTab(1);
    }

    @CheckLogin(moduleName = "01060203")
    private void clickMyTakepart() {

        selectTab(2);
    }

    /**
     * Tabs must be registered before selectTab(0), which marks them selected and starts the first
     * topic load with type 0 and refresh on; loadStatus then asks separately for the red-dot
     * state.
     */
    @Override
    protected void initView(View view) {
        tabViews.add(tvAllTopic);
        tabViews.add(tvMyFollow);
        tabViews.add(tvMyTakepart);
        selectTab(0);
        presenter.loadStatus();
        rvTopicHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only load-more is wired here, so this listener always asks for the next page of
        // currentType rather than a refresh.
        refreshlayout.setOnLoadMoreListener(this::onRefresh);
    }

    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        loadHistory(currentType, false);
    }


    @Override
    protected DocumentHistoryPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new DocumentHistoryPresenter(this);
    }


    @Override
    public void showTopics(List<ThinkingTopicBean> modules, boolean isRefresh, boolean hasMore) {
        // Built once and reused; its item click listener is attached only at creation.
        if (historyAdapter == null) {
            historyAdapter = new DocumentHistoryAdapter();
            historyAdapter.setOnItemClickListener(new ItemClickListener(DocumentHistoryFragment.this));
        }
        // Set on every call because the same RecyclerView also hosts the feedback adapter after
        // the second tab is chosen.
        rvTopicHistory.setAdapter(historyAdapter);

        // A refresh replaces the data or shows the empty view; load-more appends and never shows
        // the empty view, even for an empty page.
        if (isRefresh) {
            if (modules != null && modules.size() > 0) {
                statusView.showContent();
                historyAdapter.setNewData(modules);
            } else {
                String emptyText = "暂无历史话题～";
                // Type 2 is the third tab, which gets its own empty message.
                if (currentType == 2) {
                    emptyText = "您还没有参与过话题讨论～";
                }
                statusView.showEmpty(ViewUtils.INSTANCE.getDocumentEmptyView(getContext(), emptyText), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            refreshlayout.finishRefresh();
        } else {
            statusView.showContent();
            historyAdapter.addData(modules);
            refreshlayout.finishLoadMore();
        }
        // Load-more stays available only while the presenter reports more pages.
        refreshlayout.setEnableLoadMore(hasMore);
    }

    @Override
    public void showHistoryAnswers(List<AnswerBean> answerBeans, boolean isRefresh, boolean hasMore) {
        // Built once; row child clicks go to ItemChildClickListener, which reads this adapter back
        // from the fragment.
        if (teacherFeedbackAdapter == null) {
            teacherFeedbackAdapter = new DocumentTeacherFeedbackAdapter();
            teacherFeedbackAdapter.setOnItemChildClickListener(new ItemChildClickListener(DocumentHistoryFragment.this));
        }
        rvTopicHistory.setAdapter(teacherFeedbackAdapter);

        // Same refresh and load-more split as showTopics, with a single empty message for
        // feedback.
        if (isRefresh) {
            if (answerBeans != null && answerBeans.size() > 0) {
                statusView.showContent();
                teacherFeedbackAdapter.setNewData(answerBeans);
            } else {
                statusView.showEmpty(ViewUtils.INSTANCE.getDocumentEmptyView(getContext(), "还没有教师反馈您的回答～"), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            refreshlayout.finishRefresh();
        } else {
            statusView.showContent();
            teacherFeedbackAdapter.addData(answerBeans);
            refreshlayout.finishLoadMore();
        }
        refreshlayout.setEnableLoadMore(hasMore);
    }

    @Override
    public void showStatus(int status) {
        // Only status 0 hides the dot; any other value shows it.
        if (status == 0) {
            // 教师反馈没有最新状态
            ivTeacherFeedbackRedPoint.setVisibility(View.GONE);
        } else {
            // 教师反馈有最新状态
            ivTeacherFeedbackRedPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage2(String id) {
        // Re-requests the red-dot state, then marks the first feedback row whose id matches as
        // read and redraws only that row; the list is untouched if the feedback adapter was never
        // built.
        presenter.loadStatus();
        if (teacherFeedbackAdapter == null) {
            return;
        }
        for (int i = 0; i < teacherFeedbackAdapter.getItemCount(); i++) {
            if (id.equals(teacherFeedbackAdapter.getItem(i).getId())) {
                teacherFeedbackAdapter.getItem(i).setCommentRead(1);
                teacherFeedbackAdapter.refreshNotifyItemChanged(i);
                return;
            }
        }

    }

    @Override
    protected io.reactivex.disposables.Disposable createDisposable() {
        // Exceptions from a handler are caught and logged inside the consumer, so one bad event
        // does not end the subscription; stream errors go to an empty consumer.
        return EventBus.getInstance().observe(NamedBundle.class).subscribe(bundle -> {
            try {
                onCommentEvent(bundle);
            } catch (Exception e) {
                Log.w("DocumentHistoryFragment", "comment event not applied", e);
            }
        }, throwable -> {

        });
    }

    /**
     * Each case acts only while the feedback tab is showing and its adapter exists. It then finds
     * the first row whose id equals the event id, patches that row in place and redraws it. A
     * missing bundle ends handling, and unknown names are ignored.
     */
    private void onCommentEvent(NamedBundle bundle) throws Exception {
        switch (bundle.getName()) {
            case "praise_answer_comment":
                if (bundle.getBundle() == null) {
                    return;
                }
                int commentPosition = bundle.getBundle().getInt("commentPosition");
                String id = bundle.getBundle().getString("id");
                if (currentType != TEACHER_FEEDBACK_TYPE) {
                    return;
                }
                if (teacherFeedbackAdapter == null) {
                    return;
                }
                for (int i = 0; i < teacherFeedbackAdapter.getItemCount(); i++) {
                    if (id.equals(teacherFeedbackAdapter.getItem(i).getId())) {
                        AnswerBean answerBean = teacherFeedbackAdapter.getData().get(i);
                        // Positions past the end of the row's comment list are ignored, so a stale
                        // index does not throw.
                        if (answerBean.getComments() != null && commentPosition < answerBean.getComments().size()) {
                            Comment comment = answerBean.getComments().get(commentPosition);
                            // The flag is set opposite to isPraise(), and the next line reads
                            // isPraise() again, so the count goes up by one when it now reports
                            // true and down by one when false, e.g. 4 becomes 5.
                            comment.setIsCommentLike(comment.isPraise() ? 0 : 1);
                            comment.setPraiseCount(comment.isPraise() ? comment.getPraiseCount() + 1 : comment.getPraiseCount() - 1);
                            teacherFeedbackAdapter.refreshNotifyItemChanged(i);
                        }
                        return;
                    }
                }
                break;
            case "publish_parent_comment":
                if (bundle.getBundle() == null) {
                    return;
                }
                int totalCount = bundle.getBundle().getInt("totalCount");
                String answer_id = bundle.getBundle().getString("id");
                Comment newComment = bundle.getBundle().getParcelable("newComment");
                if (currentType != TEACHER_FEEDBACK_TYPE) {
                    return;
                }
                if (teacherFeedbackAdapter == null) {
                    return;
                }
                for (int i = 0; i < teacherFeedbackAdapter.getItemCount(); i++) {
                    if (answer_id.equals(teacherFeedbackAdapter.getItem(i).getId())) {
                        AnswerBean answerBean = teacherFeedbackAdapter.getData().get(i);
                        // The comment total comes from the event, not from counting the list.
                        answerBean.setCommentCount(totalCount);
                        if (newComment != null) {
                            if (answerBean.getComments() == null) {
                                answerBean.setComments(new ArrayList<Comment>());
                            }
                            // At most three comments are kept on the row: with two held the new
                            // one is added, with three it is dropped while the total still
                            // updates.
                            if (answerBean.getComments().size() < 3) {
                                answerBean.getComments().add(newComment);
                            }
                        }
                        teacherFeedbackAdapter.refreshNotifyItemChanged(i);
                        return;
                    }
                }

                break;
            case "praise_answer":
                if (bundle.getBundle() == null) {
                    return;
                }
                String answerId = bundle.getBundle().getString("id");
                if (currentType != TEACHER_FEEDBACK_TYPE) {
                    return;
                }
                if (teacherFeedbackAdapter == null) {
                    return;
                }
                for (int i = 0; i < teacherFeedbackAdapter.getItemCount(); i++) {
                    if (answerId.equals(teacherFeedbackAdapter.getItem(i).getId())) {
                        AnswerBean answerBean = teacherFeedbackAdapter.getData().get(i);
                        // Any value other than 1 becomes 1, and 1 becomes 0; the count then
                        // follows the new value, e.g. isPraise 1 with 5 praises becomes 0 with 4.
                        answerBean.setIsPraise(answerBean.getIsPraise() == 1 ? 0 : 1);
                        answerBean.setPraiseCount(answerBean.getIsPraise() == 0
                                ? answerBean.getPraiseCount() - 1
                                : answerBean.getPraiseCount() + 1);
                        teacherFeedbackAdapter.refreshNotifyItemChanged(i);
                        return;
                    }
                }
                break;
        }
    }

    @OnClick({R.id.tv_all_topic, R.id.tv_my_follow, R.id.tv_my_takepart})
    public void onClick(View view) {
        // Each tab view id calls its own annotated click method, which selects tab 0, 1 or 2.
        switch (view.getId()) {
            case R.id.tv_all_topic:
                clickAllTopic();
                break;
            case R.id.tv_my_follow:
                clickMyFollow();
                break;
            case R.id.tv_my_takepart:
                clickMyTakepart();
                break;
            default:
                break;
        }
    }
}
