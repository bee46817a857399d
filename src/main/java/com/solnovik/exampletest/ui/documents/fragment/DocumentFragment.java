/*
 * Shows a thinking topic as a list header, with an optional banner, and below it that topic's
 * answers in a refreshable list sorted by heat or recency. initView reads the mode and topic id
 * from the arguments and builds the header holder, the sort holder and the adapter. It then asks
 * DocumentPresenter for either the recommended topic or the given one, plus the banners. The
 * presenter calls back into showThinkingTopic, showBanners and showAnswers, and showThinkingTopic
 * binds the header and requests page one of answers. Events from EventBus patch single answer rows
 * in place, and a published answer schedules a full reload on the next onResume.
 */
package com.solnovik.exampletest.ui.documents.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.uiplugins.selection.TextSelectHelper;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.common.BannerBean;
import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.router.PushRouter;
import com.solnovik.exampletest.time.TaskTimer;
import com.solnovik.exampletest.ui.documents.adapter.AnswerAdapter;
import com.solnovik.exampletest.ui.documents.contract.TopicContract;
import com.solnovik.exampletest.ui.documents.dialog.AnswerSortDialog;
import com.solnovik.exampletest.ui.documents.presenter.DocumentPresenter;
import com.solnovik.exampletest.ui.notebook.widget.ExcerptBookListDialog;
import com.solnovik.exampletest.ui.training.adapter.BannerUpdateAdapter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 文档log模块：话题+回答
 */
public class DocumentFragment extends BaseFragment<DocumentPresenter> implements TopicContract.View2 {
    // 第一次的时候显示推荐的话题
    public static final int MODE_ALL = 0;
    // 显示指定ID的话题
    public static final int MODE_BY_TOPIC = 1;
    /**
     * rvAnswers shows this view in place of the list when there is nothing to show; its label is
     * set once in initView.
     */
    @BindView(com.classic.common.R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.rv_answers)
    RecyclerViewEmptySupport rvAnswers;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * Floating copy of the sort bar, hidden until the in-list sort header scrolls near the top.
     * The tvSortHot and tvSortNew below belong to it and are kept in step with sortHolder's pair.
     */
    @BindView(R.id.ll_sort)
    RelativeLayout llSort;
    @BindView(R.id.tv_sort_hot)
    TextView tvSortHot;
    @BindView(R.id.tv_sort_new)
    TextView tvSortNew;
    AnswerAdapter answerAdapter;
    /**
     * The header and sort views live outside the fragment layout and are added to answerAdapter as
     * header views once a topic arrives.
     */
    private HeaderHolder headerHolder;
    private SortHolder sortHolder;
    private AnswerSortDialog answerSortDialog;
    //排序方式 0热度(默认),1最新
    int sortType;
    /**
     * Inflated on first use and then reused, so showing and removing it repeatedly never inflates
     * it again.
     */
    private View emptyHeaderView;
    private boolean hasLoaded;
    /**
     * Started at most once, for an unanswered topic in MODE_ALL. It is cancelled when an answer is
     * published or the fragment is destroyed.
     */
    private TaskTimer taskTimer;
    /**
     * view类型
     */
    private int type = MODE_ALL;
    //话题ID
    String topicId;
    //话题
    ThinkingTopicBean thinkingTopic;
    //选中的摘录
    String selectedExcerpt;
    /**
     * Subscription to NamedBundle events from EventBus, made in initView and disposed in
     * onDestroy.
     */
    private io.reactivex.disposables.Disposable eventDisposable;
    private ExcerptBookListDialog noteEditDialog;
    /**
     * Recreated on every bindTopic; dismissSelectHelpers clears whichever of them exist.
     */
    private TextSelectHelper titleSelectHelper, contentSelectHelper;
    /**
     * Set by the public_answer_success event and consumed by onResume, which then reloads
     * everything once.
     */
    private boolean needRefresh = false;
    private boolean hasPending = false;
    /**
     * 用来取消订阅
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Removing before adding keeps the adapter from holding the placeholder twice when an empty
     * refresh repeats.
     */
    private void showEmptyHeader() {
        if (emptyHeaderView == null) {
            emptyHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.empty_thinking_training, null);
        }
        answerAdapter.removeHeaderView(emptyHeaderView);
        TextView textView = emptyHeaderView.findViewById(R.id.tv_empty_text);
        textView.setText("今日暂无回答，快去作答吧～");
        answerAdapter.addHeaderView(emptyHeaderView);
    }

    /**
     * Always requests page 1. It records sortType so later loads, item clicks and publish
     * navigation reuse the chosen order.
     */
    private void loadAnswers(boolean isRefresh, String topicId, int sortType) {
        this.sortType = sortType;
        presenter.loadAnswerPage(1, topicId, sortType, isRefresh, isRefresh);
    }

    /**
     * Builds the fragment with its mode and topic id in the arguments. initView reads them back
     * under the same keys, and a missing type falls back to 0, which is MODE_ALL.
     */
    public static DocumentFragment newInstance(int type, String topic) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("id", topic);
        DocumentFragment fragment = new DocumentFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Styles the header banner's indicator from dimension resources and routes page clicks;
     * headerHolder must already exist.
     */
    private void initBanner() {
        headerHolder.bannerViewDash.setIndicatorSliderGap((int) getContext().getResources().getDimension(R.dimen.dp_4));
        headerHolder.bannerViewDash.setIndicatorSlideMode(2);
        headerHolder.bannerViewDash.setIndicatorSliderRadius((int) getContext().getResources().getDimension(R.dimen.dp_2),
                (int) getContext().getResources().getDimension(R.dimen.dp_2));
        headerHolder.bannerViewDash.setIndicatorSliderWidth((int) getContext().getResources().getDimension(R.dimen.dp_10));
        headerHolder.bannerViewDash.setIndicatorHeight((int) getContext().getResources().getDimension(R.dimen.dp_4));
        headerHolder.bannerViewDash.setIndicatorStyle(4);
        headerHolder.bannerViewDash.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
                // The clicked page index selects the matching BannerBean from the banner's data,
                // and its information goes to PushRouter.
                BannerBean bean = headerHolder.bannerViewDash.getData().get(i);
                PushRouter.push(getActivity(), bean.getBannerInformation());

            }
        });
        headerHolder.bannerViewDash.setAdapter(new BannerUpdateAdapter());
        headerHolder.bannerViewDash.setIndicatorSliderColor(ContextCompat.getColor(getContext(), R.color.white_alpha_75), ContextCompat.getColor(getContext(), R.color.base_blue));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_document;
    }

    @Override
    protected void initView(View view) {
        // Without arguments the defaults stay: MODE_ALL and a null topicId.
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            topicId = getArguments().getString("id");
        }
        // The floating sort bar starts hidden; onScrolled reveals it.
        llSort.setVisibility(View.GONE);
        // The holders and the adapter are created before loadData because showThinkingTopic and
        // showBanners write into them.
        headerHolder = new HeaderHolder(getContext());
        initBanner();
        sortHolder = new SortHolder(getContext());
        answerAdapter = new AnswerAdapter(getActivity());
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_20_empty, null);
        answerAdapter.addFooterView(footerView);
        // The text here names a missing topic. An empty answer page instead gets the header
        // placeholder from showEmptyHeader.
        rvAnswers.setEmptyView(emptyView);
        tvEmptyText.setText("今日暂无话题");
        rvAnswers.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAnswers.setAdapter(answerAdapter);
        rvAnswers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 第1项是排序头部，滚到顶部附近时显示悬浮的排序栏
                View sortView = recyclerView.getLayoutManager().findViewByPosition(1);
                // When the item at position 1 is not laid out, for example after scrolling far
                // past it, the bar keeps its current visibility. Example: an item top at or above
                // 54dp, converted to pixels, shows the bar; a lower top hides it.
                if (sortView != null) {
                    if (sortView.getTop() <= MediaViewUtils.dipToPx(54.0F)) {
                        llSort.setVisibility(View.VISIBLE);
                    } else {
                        llSort.setVisibility(View.GONE);
                    }
                }
            }
        });
        loadData();
        answerAdapter.setOnItemClickListener(new AnswerItemClickListener(this));
        // Load-more reuses onRefresh, which passes isRefresh false so that showAnswers appends the
        // result.
        refreshlayout.setOnLoadMoreListener(this::onRefresh);
        // Events arrive through onEvent; the subscription is kept so onDestroy can dispose it.
        eventDisposable = EventBus.getInstance().observe(NamedBundle.class)
                .subscribe(this::onEvent);
    }

    /**
     * Clears any text selection in the header title and content, skipping helpers that bindTopic
     * has not built yet.
     */
    public void dismissSelectHelpers() {
        if (contentSelectHelper != null) {
            contentSelectHelper.clearSelection();
        }
        if (titleSelectHelper != null) {
            titleSelectHelper.clearSelection();
        }
    }

    /**
     * Chooses the topic source by mode and always reloads the banners; any other type value loads
     * the banners only.
     */
    private void loadData() {
        switch (type) {
            case MODE_ALL:
                presenter.loadRecommendedTopic();
                break;
            case MODE_BY_TOPIC:
                presenter.loadTopic(topicId);
                break;
        }
        presenter.loadBanners();
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        loadAnswers(false, topicId, sortType);
    }

    /**
     * Every case except public_answer_success ignores an event that has no bundle, and unknown
     * event names are ignored.
     */
    private void onEvent(NamedBundle namedBundle) throws Exception {
        switch (namedBundle.getName()) {
            case "praise_answer":
                if (namedBundle.getBundle() == null) return;
                int position = namedBundle.getBundle().getInt("position");
                String msg = "position=" + position;
                //假如列表被重新加载了之前的购联系就丢失了，就等于忽略没执行了
                if (position >= answerAdapter.getData().size()) return;

                AnswerBean answerBean = answerAdapter.getData().get(position);
                // Flips the like flag, then adjusts the count by the new value. Example: isPraise
                // 1 with count 5 becomes isPraise 0 with count 4, and isPraise 0 with count 4
                // becomes 1 with 5.
                answerBean.setIsPraise(answerBean.getIsPraise() == 1 ? 0 : 1);
                answerBean.setPraiseCount(answerBean.getIsPraise() == 0 ? (answerBean.getPraiseCount() - 1) : (answerBean.getPraiseCount() + 1));
                answerAdapter.refreshNotifyItemChanged(position);
                break;
            case "publish_parent_comment":
                if (namedBundle.getBundle() == null) return;
                final int totalCount = namedBundle.getBundle().getInt("totalCount");
                int answerPosition = namedBundle.getBundle().getInt("answerPosition");
                Comment newComment = namedBundle.getBundle().getParcelable("newComment");
                if (answerPosition >= answerAdapter.getData().size()) return;

                AnswerBean answerBeanForComment = answerAdapter.getData().get(answerPosition);
                // The total is taken from the event rather than incremented, so a repeated event
                // does not count twice.
                answerBeanForComment.setCommentCount(totalCount);
                // A null comment list is created first so the new comment can be added. Example:
                // with 2 shown comments the new one becomes the third; with 3 it is dropped, while
                // the count still updates.
                if (newComment != null) {
                    if (answerBeanForComment.getComments() == null) {
                        answerBeanForComment.setComments(new ArrayList<>());
                    }
                    //始终只更新前三条评论
                    if (answerBeanForComment.getComments().size() < 3) {
                        answerBeanForComment.getComments().add(newComment);
                    }
                }
                answerAdapter.refreshNotifyItemChanged(answerPosition);
                break;
            case "praise_answer_comment":
                if (namedBundle.getBundle() == null) return;
                int answerPositionInToPraiseComment = namedBundle.getBundle().getInt("answerPosition");
                int commentPosition = namedBundle.getBundle().getInt("commentPosition");
                if (answerPositionInToPraiseComment >= answerAdapter.getData().size()) return;

                AnswerBean answerBeanInToPraiseComment = answerAdapter.getData().get(answerPositionInToPraiseComment);
                // Both the comment list and the comment index are bounds-checked, so a stale event
                // cannot index past the shown comments.
                if (answerBeanInToPraiseComment.getComments() == null) return;
                if (commentPosition >= answerBeanInToPraiseComment.getComments().size()) return;
                Comment comment = answerBeanInToPraiseComment.getComments().get(commentPosition);
                comment.setIsCommentLike(comment.isPraise() ? 0 : 1);
                comment.setPraiseCount(comment.isPraise() ? (comment.getPraiseCount() + 1) : (comment.getPraiseCount() - 1));
                answerAdapter.refreshNotifyItemChanged(answerPositionInToPraiseComment);
                break;
            case "public_answer_success":
                // The reload itself waits for onResume. Here the header switches to the see-detail
                // icon and the task timer stops.
                needRefresh = true;
                String topicText = "mThinkingTopicBean1111=" + thinkingTopic;
                if (thinkingTopic != null) {
                    thinkingTopic.setIsAnswer(1);
                }
                headerHolder.ivPublish.setImageResource(R.mipmap.btn_document_see_detail);
                if (taskTimer != null) {
                    taskTimer.cancel();
                }
                break;
        }
    }

    /**
     * Only removes a placeholder that was inflated at some point.
     */
    private void removeEmptyHeader() {
        if (emptyHeaderView != null) {
            answerAdapter.removeHeaderView(emptyHeaderView);
        }
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    @Override
    protected DocumentPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new DocumentPresenter(this);
    }

    /**
     * Handles the floating sort bar. Tapping the label that is already selected does nothing.
     * Otherwise both bars switch together and page 1 reloads in the new order: 0 for hot, 1 for
     * new.
     */
    @OnClick({R.id.tv_sort_new, R.id.tv_sort_hot})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sort_hot:
                if (!tvSortHot.isSelected()) {
                    tvSortHot.setSelected(true);
                    sortHolder.tvSortHot.setSelected(true);

                    tvSortNew.setSelected(false);
                    sortHolder.tvSortNew.setSelected(false);
                    loadAnswers(true, topicId, 0);
                }
                break;
            case R.id.tv_sort_new:
                if (!tvSortNew.isSelected()) {
                    tvSortHot.setSelected(false);
                    sortHolder.tvSortHot.setSelected(false);

                    tvSortNew.setSelected(true);
                    sortHolder.tvSortNew.setSelected(true);
                    loadAnswers(true, topicId, 1);
                }
                break;

        }
    }

    /**
     * A null or empty list hides the banner frame and its divider line. Otherwise both show and
     * the banner is rebuilt from beans.
     */
    @Override
    public void showBanners(List<BannerBean> beans) {
        if (beans != null && beans.size() > 0) {
            headerHolder.flBanner.setVisibility(View.VISIBLE);
            headerHolder.vLine.setVisibility(View.VISIBLE);
            headerHolder.bannerViewDash.create(beans);
        } else {
            headerHolder.flBanner.setVisibility(View.GONE);
            headerHolder.vLine.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the topic even when it is null, but only a non-null topic is shown.
     */
    @Override
    public void showThinkingTopic(ThinkingTopicBean bean) {
        this.thinkingTopic = bean;
        String topicText = "mThinkingTopicBean=" + thinkingTopic;
        if (bean != null) {
            // The header and sort views are added only for the first topic, so a reload from
            // onResume does not stack them again.
            if (answerAdapter.getHeaderLayoutCount() == 0) {
                answerAdapter.addHeaderView(headerHolder.rootView);
                answerAdapter.addHeaderView(sortHolder.rootView);
            }
            bindTopic(bean);
            // topicId takes the loaded topic's id. In MODE_ALL this is the first time it is known,
            // and every later answer load and navigation uses it.
            topicId = bean.getId();
            // Each new topic resets both sort bars to hot and reloads page 1 with sortType 0.
            sortHolder.tvSortHot.setSelected(true);
            tvSortHot.setSelected(true);
            sortHolder.tvSortNew.setSelected(false);
            tvSortNew.setSelected(false);
            loadAnswers(true, topicId, 0);
        }
    }

    public HeaderHolder getHeaderHolder() {
        return headerHolder;
    }

    /**
     * Owns the inflated header_document view: topic title, date line, content, publish button,
     * banner and divider. ButterKnife binds it in the constructor, and it is added to
     * answerAdapter as a header, not to the fragment layout.
     */
    public class HeaderHolder {
        @BindView(R.id.iv_publish)
        ImageView ivPublish;
        @BindView(R.id.tv_answer_title)
        TextView tvAnswerTitle;
        @BindView(R.id.tv_answer_date)
        TextView tvAnswerDate;
        @BindView(R.id.tv_answer_content)
        TextView tvAnswerContent;
        @BindView(R.id.v_line_3)
        View vLine;
        @BindView(R.id.fl_banner)
        FrameLayout flBanner;
        @BindView(R.id.bannerViewDash)
        BannerViewPager<BannerBean> bannerViewDash;
        @BindView(R.id.tv_answer_tip)
        TextView tvAnswerTip;
        private View rootView;

        public HeaderHolder(Context context) {
            rootView = LayoutInflater.from(context).inflate(R.layout.header_document, null);
            ButterKnife.bind(this, rootView);
            // The publish button gets its own listener object, which reads the fragment's topic
            // and adapter when clicked.
            ivPublish.setOnClickListener(new HeaderPublishClickListener(this, DocumentFragment.this));
        }

        public TextView getAnswerContent() {
            return tvAnswerContent;
        }

        public TextView getAnswerTitle() {
            return tvAnswerTitle;
        }

        /**
         * Opens the full content of whatever topic thinkingTopic currently holds, which may be
         * null before a topic loads.
         */
        @OnClick({R.id.tv_all_content})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_all_content:
                    AppRouter.openDocumentAllContent(getContext(), thinkingTopic);
                    break;
            }
        }
    }

    /**
     * Sort labels shown as the second list header. Its OnClick mirrors the fragment's: it updates
     * both label pairs and reloads page 1.
     */
    class SortHolder {
        @BindView(R.id.tv_sort_new)
        TextView tvSortNew;
        @BindView(R.id.tv_sort_hot)
        TextView tvSortHot;
        private View rootView;

        public SortHolder(Context context) {
            rootView = LayoutInflater.from(context).inflate(R.layout.header_document_sort, null);
            ButterKnife.bind(this, rootView);
        }

        @OnClick({R.id.tv_sort_new, R.id.tv_sort_hot})
        public void OnClick(View view) {
            switch (view.getId()) {
                case R.id.tv_sort_hot:
                    if (!tvSortHot.isSelected()) {
                        tvSortHot.setSelected(true);
                        tvSortNew.setSelected(false);

                        DocumentFragment.this.tvSortHot.setSelected(true);
                        DocumentFragment.this.tvSortNew.setSelected(false);
                        loadAnswers(true, topicId, 0);
                    }
                    break;
                case R.id.tv_sort_new:
                    if (!tvSortNew.isSelected()) {
                        tvSortHot.setSelected(false);
                        DocumentFragment.this.tvSortHot.setSelected(false);

                        tvSortNew.setSelected(true);
                        DocumentFragment.this.tvSortNew.setSelected(true);
                        loadAnswers(true, topicId, 1);
                    }

                    break;

            }
        }
    }

    /**
     * Fills the header from bean, sets up text selection on the title and content, and chooses the
     * publish button state. It also shows the topic's own answer list until loadAnswers replaces
     * it. The logging reads thinkingTopic, which showThinkingTopic sets before calling this.
     */
    private void bindTopic(ThinkingTopicBean bean) {
        if (bean != null) {
            headerHolder.tvAnswerTitle.setText(bean.getTitle());
            headerHolder.tvAnswerContent.setText(bean.getContent());
            LogUtils.logDebugTagged("sdddd", thinkingTopic.getReviewContent());
            headerHolder.tvAnswerContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            // Title selections go to ExcerptAskListener and content selections to
            // ExcerptQuoteListener. Both store the text in selectedExcerpt and open the excerpt
            // dialog.
            titleSelectHelper = new TextSelectHelper.Builder(headerHolder.tvAnswerTitle)
                    .setCursorHandleColor(getResources().getColor(R.color.blueShadow))
                    .setCursorHandleSizeInDp(12.0F)
                    .setSelectedColor(getResources().getColor(R.color.blueBg))
                    .setPopSpanCount(12).build();
            titleSelectHelper.setSelectListener(new ExcerptAskListener(this));
            //点击外面收回后，让另一个框也收起来
            titleSelectHelper.setSelectionDismissListener(new TextSelectHelper.SelectionDismissListener() {
                @Override
                public void onDismiss() {
                    if (contentSelectHelper != null) {
                        contentSelectHelper.clearSelection();
                    }

                }
            });
            contentSelectHelper = new TextSelectHelper.Builder(headerHolder.tvAnswerContent)
                    .setCursorHandleColor(getResources().getColor(R.color.blueShadow))
                    .setCursorHandleSizeInDp(12.0F)
                    .setSelectedColor(getResources().getColor(R.color.blueBg))
                    .setPopSpanCount(12).build();
            contentSelectHelper.setSelectionDismissListener(new TextSelectHelper.SelectionDismissListener() {
                @Override
                public void onDismiss() {
                    if (titleSelectHelper != null) {
                        titleSelectHelper.clearSelection();
                    }

                }
            });
            contentSelectHelper.setSelectListener(new ExcerptQuoteListener(this));
            // Html.fromHtml turns &nbsp; into non-breaking spaces. With answerCount 12 the line
            // ends "•  12回答".
            headerHolder.tvAnswerDate.setText(Html.fromHtml(String.format("%s&nbsp;&nbsp;•&nbsp;&nbsp;%s回答", bean.getDate(), bean.getAnswerCount())));
            // An answered topic shows the see-detail icon. An unanswered topic opened by topic id
            // hides the button, and an unanswered MODE_ALL topic starts the task timer.
            if (bean.getIsAnswer() == 1) {
                headerHolder.ivPublish.setImageResource(R.mipmap.btn_document_see_detail);
            } else if (type == MODE_BY_TOPIC) {
                headerHolder.ivPublish.setVisibility(View.GONE);
            } else {
                //此处由于有计时任务需要防止重复添加(第一次开始任务的判断是taskTimer为空)
                if (taskTimer == null) {
                    taskTimer = new TaskTimer(getActivity(), bean.getId(), 5);
                    taskTimer.prepare();
                    taskTimer.start();
                }
            }
            // Shows the answers carried in the topic right away; the page loaded by loadAnswers
            // replaces them.
            answerAdapter.setNewData(bean.getAnswers());

            rvAnswers.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reuses one dialog for the fragment's lifetime and adds the text that the selection listeners
     * last stored in selectedExcerpt.
     */
    final void askExcerpt(String excerpt) {
        if (noteEditDialog == null) {
            noteEditDialog = new ExcerptBookListDialog(getActivity());
        }
        noteEditDialog.show();
        noteEditDialog.add(selectedExcerpt, "");
    }

    /**
     * With isRefresh the list is replaced, or the empty placeholder is shown when the page is
     * empty; otherwise the page is appended. A null list changes nothing, but finishLoadMore still
     * runs, so the load-more spinner always stops.
     */
    @Override
    public void showAnswers(List<AnswerBean> answers, boolean isRefresh, boolean isLoadMoreEnable) {
        if (answers != null) {
            if (isRefresh) {
                if (answers != null && answers.size() > 0) {
                    removeEmptyHeader();
                    answerAdapter.setNewData(answers);
                } else {
                    showEmptyHeader();
                }
            } else {
                answerAdapter.addData(answers);
            }
            // isLoadMoreEnable switches load-more on or off on every non-null result.
            if (isLoadMoreEnable) {
                refreshlayout.setEnableLoadMore(true);
            } else {
                refreshlayout.setEnableLoadMore(false);
            }
        }
        refreshlayout.finishLoadMore();
    }

    //回答列表跳转
    class AnswerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        final DocumentFragment fragment;

        AnswerItemClickListener(DocumentFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SingleClick
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Copies the answers from the clicked one to the end. Example: with 10 loaded answers,
            // a click at 3 passes the 7 answers 3 to 9, with position 3 and the presenter's size
            // minus 3.
            ArrayList<AnswerBean> data = new ArrayList<>();

            data.addAll(fragment.answerAdapter.getData().subList(position, fragment.answerAdapter.getData().size()));
            AppRouter.openDocumentAnswer(fragment.getContext(), fragment.topicId, data, position, fragment.presenter.getSize() - position, fragment.presenter.getPage(), fragment.sortType);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the event subscription, clears and drops the CompositeDisposable and cancels
        // the task timer; the null checks skip parts never set up.
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
        if (null != disposables) {
            disposables.clear();
            disposables = null;
        }
        if (taskTimer != null) {
            taskTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before loadData, so one published answer triggers one full reload of
        // the topic and banners.
        if (needRefresh) {
            needRefresh = false;
            loadData();
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showFollowResult(int state) {

    }
}
