/*
 * Shows one topic with a banner, a sort bar and a paged list of answers, acting as the view for
 * GeneralizationPresenter. initView reads the arguments and builds the header holder, sort holder
 * and adapter; loadData then asks the presenter for the topic and the banners. showThinkingTopic
 * binds the header, resets the order to hot and requests the first answer page, which comes back
 * through showAnswers. The sort choice lives on two button pairs, the floating llSort bar and the
 * in-list SortHolder, and each click updates both. EventBus events patch answers in place, and a
 * published answer triggers a reload on the next onResume.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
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

import com.classic.common.R;
import com.example.uiplugins.selection.TextSelectHelper;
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
import com.solnovik.exampletest.ui.generalization.adapter.AnswerAdapter;
import com.solnovik.exampletest.ui.generalization.contract.TopicContract;
import com.solnovik.exampletest.ui.generalization.dialog.AnswerSortDialog;
import com.solnovik.exampletest.ui.generalization.presenter.GeneralizationPresenter;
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

public class GeneralizationFragment extends BaseFragment<GeneralizationPresenter> implements TopicContract.TopicView {
    @BindView(com.solnovik.exampletest.R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(com.solnovik.exampletest.R.id.rv_answers)
    RecyclerViewEmptySupport rvAnswers;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(com.solnovik.exampletest.R.id.tv_sort_new)
    TextView tvSortNew;
    @BindView(com.solnovik.exampletest.R.id.tv_sort_hot)
    TextView tvSortHot;
    @BindView(com.solnovik.exampletest.R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(com.solnovik.exampletest.R.id.ll_sort)
    RelativeLayout llSort;
    /**
     * 0 loads the topic through loadTopicDetail and 1 loads it by topicId; any other value loads
     * only the banners. A value of 1 also disables the publish button.
     */
    private int fragmentType = 0;

    AnswerAdapter answerAdapter;
    ThinkingTopicBean topicBean;
    /**
     * Set by the public_answer_success event and consumed by onResume, which reloads once.
     */
    private boolean needRefresh = false;
    private boolean isSubmitting = false;
    private boolean isLoaded;
    /**
     * The last order passed to loadAnswers. Load-more reuses it, and it is passed on when an
     * answer screen opens.
     */
    int sortType;
    /**
     * Starts as the id argument and is replaced by the loaded topic's id, which later answer
     * requests use.
     */
    String topicId;
    /**
     * Overwritten from the arguments in initView, where getInt gives 0 if the key is missing. It
     * is sent with every topic and banner request, and HeaderHolder reads it to choose the tip
     * text.
     */
    private int pageType=3;
    private HeaderHolder headerHolder;
    private SortHolder sortHolder;
    private io.reactivex.disposables.Disposable eventSubscription;
    /**
     * Inflated on first use and reused, so the remove and add in showEmptyHeader act on the same
     * instance.
     */
    private View emptyHeaderView;
    private ExcerptBookListDialog noteDialog;
    private TextSelectHelper titleSelector;
    /**
     * Written by ContentSelectListener.onTextSelected and added to the note dialog by
     * showNoteDialog.
     */
    String selectedText;
    public static final int SORT_HOT = 0;//热门排序
    public static final int SORT_NEW = 1;//最新排序

    private TextSelectHelper contentSelector;
    private CompositeDisposable disposables = new CompositeDisposable();
    private AnswerSortDialog sortDialog;
    private TaskTimer taskTimer;//打卡计时器

    /**
     * Stores the values under "type", "id" and "pageType", which initView reads back. Note the
     * parameter order: pageType, then type, then id.
     */
    public static GeneralizationFragment newInstance(int pageType,int type, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putInt("pageType",pageType);

        GeneralizationFragment fragment = new GeneralizationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected GeneralizationPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new GeneralizationPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.fragment_document;
    }


    @Override
    public boolean isImmersionEnabled() {
        return false;
    }


    @Override
    public void onTopicFollowed(int newIsCollection) {
    }


    @Override
    public void showToast(String msg) {

    }

    /**
     * Removing before adding means repeated empty refreshes leave a single copy instead of
     * stacking headers.
     */
    private void showEmptyHeader() {
        if (emptyHeaderView == null) {
            emptyHeaderView = LayoutInflater.from(getContext()).inflate(com.solnovik.exampletest.R.layout.empty_thinking_training, null);
        }
        answerAdapter.removeHeaderView(emptyHeaderView);
        ((TextView) emptyHeaderView.findViewById(com.solnovik.exampletest.R.id.tv_empty_text)).setText("今日暂无回答，快去作答吧～");
        answerAdapter.addHeaderView(emptyHeaderView);
    }


    @Override
    public void showAnswers(List<AnswerBean> answerBeans, boolean isRefresh, boolean hasMore) {
        if (answerBeans != null) {
            if (isRefresh) {
                if (answerBeans != null && answerBeans.size() > 0) {
                    removeEmptyHeader();
                    answerAdapter.setNewData(answerBeans);
                } else {
                    showEmptyHeader();
                }
            } else {
                answerAdapter.addData(answerBeans);
            }
            if (hasMore) {
                refreshlayout.setEnableLoadMore(true);
            } else {
                refreshlayout.setEnableLoadMore(false);
            }
        }
        refreshlayout.finishLoadMore();
    }

    @Override
    protected void initView(View view) {
        // Without arguments, fragmentType stays 0, topicId null and pageType 3.
        if (getArguments() != null) {
            fragmentType = getArguments().getInt("type", 0);
            topicId = getArguments().getString("id");
            pageType = getArguments().getInt("pageType");
        }
        llSort.setVisibility(View.GONE);
        // Created after the arguments are read, so the tip text sees the final pageType. It must
        // also exist before initBanner, which configures its banner.
        headerHolder = new HeaderHolder(getContext());
        initBanner();
        sortHolder = new SortHolder(getContext());
        answerAdapter = new AnswerAdapter(getActivity());
        // Spacer footer at the end of the list.
        View bottom = LayoutInflater.from(getContext()).inflate(com.solnovik.exampletest.R.layout.view_bottom_20_empty, null);
        answerAdapter.addFooterView(bottom);
        rvAnswers.setEmptyView(emptyView);
        tvEmptyText.setText("今日暂无话题");
        rvAnswers.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAnswers.setAdapter(answerAdapter);
        rvAnswers.addOnScrollListener(new  RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 1 is the SortHolder row once showThinkingTopic has added both headers,
                // with headerHolder at 0. When that row's top rises to 54 dp or less, the floating
                // llSort bar appears; below that it hides. While the row is not laid out (null),
                // the bar keeps its last state.
                View firstView =  recyclerView.getLayoutManager().findViewByPosition(1);
                int top = 0;
                if (firstView != null) {
                    top = firstView.getTop();

                    if (top <= MediaViewUtils.dipToPx(54.0F)) {
                        llSort.setVisibility(View.VISIBLE);
                    } else {
                        llSort.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Requests start before the click and load-more listeners are attached.
        loadData();
        answerAdapter.setOnItemClickListener(new ItemClickListener(this));
        // Load-more requests the next page in the current sortType through onRefresh.
        refreshlayout.setOnLoadMoreListener(refreshLayout -> onRefresh(refreshLayout));
        //刷新答案
        eventSubscription = EventBus.getInstance().observe(NamedBundle.class)
               .subscribe((NamedBundle event) -> handleEvent(event));
    }

    /**
     * Clears any selection in the title and the content. Both selectors stay null until bindTopic
     * has run.
     */
    public void dismissSelectors() {
        if (contentSelector != null) {
            contentSelector.clearSelection();
        }
        if (titleSelector != null) {
            titleSelector.clearSelection();
        }
    }

    private void loadData() {
        // With no default branch, a fragmentType other than 0 or 1 requests no topic, yet the
        // banners still load.
        switch (fragmentType) {
            case 0:
                presenter.loadTopicDetail(pageType);
                break;
            case 1:
                presenter.loadTopic(pageType,topicId);
                break;
        }
        presenter.loadBanners(pageType);
    }

    @OnClick({com.solnovik.exampletest.R.id.tv_sort_new, com.solnovik.exampletest.R.id.tv_sort_hot})
    public void OnClick(View view) {
        switch (view.getId()) {
            case com.solnovik.exampletest.R.id.tv_sort_new:
                if (!tvSortNew.isSelected()) {
                    tvSortNew.setSelected(true);
                    tvSortHot.setSelected(false);
                    sortHolder.tvSortNew.setSelected(true);
                    sortHolder.tvSortHot.setSelected(false);
                    loadAnswers(true, topicId, SORT_NEW);



                }
                break;
            case com.solnovik.exampletest.R.id.tv_sort_hot:
                if (!tvSortHot.isSelected()) {
                    tvSortHot.setSelected(true);
                    tvSortNew.setSelected(false);
                    sortHolder.tvSortHot.setSelected(true);
                    sortHolder.tvSortNew.setSelected(false);
                    loadAnswers(true, topicId, SORT_HOT);
                }
                break;
        }
    }

    /**
     * Serves load-more: isRefresh is false, so showAnswers appends the result.
     */
    private void onRefresh(RefreshLayout refreshlayout) {

        loadAnswers(false, topicId, sortType);
    }

    /**
     * The sort bar that scrolls with the list as the second header. Its clicks mirror onto the
     * fragment's floating bar, just as the fragment's OnClick mirrors onto it.
     */
    class SortHolder {
        @BindView(com.solnovik.exampletest.R.id.tv_sort_new)
        TextView tvSortNew;
        @BindView(com.solnovik.exampletest.R.id.tv_sort_hot)
        TextView tvSortHot;
        private View rootView;

        public SortHolder(Context context) {
            rootView = LayoutInflater.from(context).inflate(com.solnovik.exampletest.R.layout.header_document_sort, null);
            ButterKnife.bind(this, rootView);
        }

        @OnClick({com.solnovik.exampletest.R.id.tv_sort_new, com.solnovik.exampletest.R.id.tv_sort_hot})
        public void OnClick(View view) {
            switch (view.getId()) {
                case com.solnovik.exampletest.R.id.tv_sort_new:
                    if (!tvSortNew.isSelected()) {
                        tvSortNew.setSelected(true);
                        tvSortHot.setSelected(false);
                        GeneralizationFragment.this.tvSortHot.setSelected(false);
                        GeneralizationFragment.this.tvSortNew.setSelected(true);
                        loadAnswers(true, topicId, SORT_NEW);
                    }
                    break;
                case com.solnovik.exampletest.R.id.tv_sort_hot:
                    if (!tvSortHot.isSelected()) {
                        tvSortHot.setSelected(true);
                        tvSortNew.setSelected(false);
                        GeneralizationFragment.this.tvSortHot.setSelected(true);
                        GeneralizationFragment.this.tvSortNew.setSelected(false);
                        loadAnswers(true, topicId, SORT_HOT);
                    }
                    break;
            }
        }
    }


    /**
     * 加载回答列表
     *
     * @param sortType  0最热  1最新
     */
    private void loadAnswers(boolean isRefresh, String sourceId, int sortType) {
        // Saved before the request, so later load-more calls and opened answers keep this order.
        this.sortType = sortType;
        presenter.loadAnswers(1,sourceId, sortType, isRefresh,isRefresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
        if(taskTimer != null){
            taskTimer.stop();
        }
    }

    /**
     * Indicator sizes come from dimension resources and are cast to int pixels; the numeric slide
     * mode and style are passed through unchanged.
     */
    private void initBanner() {
        headerHolder.bannerViewDash.setIndicatorSliderGap((int) getContext().getResources().getDimension(com.solnovik.exampletest.R.dimen.dp_4));
        headerHolder.bannerViewDash.setIndicatorSlideMode(2);
        headerHolder.bannerViewDash.setIndicatorSliderRadius((int) getContext().getResources().getDimension(com.solnovik.exampletest.R.dimen.dp_2),(int) getContext().getResources().getDimension(com.solnovik.exampletest.R.dimen.dp_2));
        headerHolder.bannerViewDash.setIndicatorSliderWidth((int) getContext().getResources().getDimension(com.solnovik.exampletest.R.dimen.dp_10));
        headerHolder.bannerViewDash.setIndicatorHeight((int) getContext().getResources().getDimension(com.solnovik.exampletest.R.dimen.dp_4));
        headerHolder.bannerViewDash.setIndicatorStyle(4);

        // A tap looks up the banner at that page in the pager's data and routes its information
        // through PushRouter.
        headerHolder.bannerViewDash.setOnPageClickListener((view, postion) -> {
            BannerBean bean = headerHolder.bannerViewDash.getData().get(postion);
            PushRouter.push(getActivity(), bean.getBannerInformation());
        });
        BannerUpdateAdapter adapter = new BannerUpdateAdapter();

        headerHolder.bannerViewDash.setAdapter(adapter);

        headerHolder.bannerViewDash.setIndicatorSliderColor(
                ContextCompat.getColor(getContext(), com.solnovik.exampletest.R.color.white_alpha_75),
                ContextCompat.getColor(getContext(), com.solnovik.exampletest.R.color.base_blue));
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        if (banners != null && banners.size() > 0) {

            headerHolder.flBanner.setVisibility(View.VISIBLE);
            headerHolder.vLine.setVisibility(View.VISIBLE);

            headerHolder.bannerViewDash.create(banners);

        } else {
            headerHolder.flBanner.setVisibility(View.GONE);
            headerHolder.vLine.setVisibility(View.GONE);

        }
    }


    @Override
    public void showThinkingTopic(ThinkingTopicBean bean) {
        topicBean=bean;
        String str = "mThinkingTopicBean="+topicBean;
        if (bean != null) {
            // Headers are added only while the adapter has none, so a reload after onResume reuses
            // the header and sort rows instead of adding them again.
            if (answerAdapter.getHeaderLayoutCount() == 0) {
                answerAdapter.addHeaderView(headerHolder.rootView);
                answerAdapter.addHeaderView(sortHolder.rootView);
            }
            bindTopic(bean);
            topicId = bean.getId();
            // Each loaded topic starts in hot order (SORT_HOT, 0), matching the 0 passed to
            // loadAnswers below.
            sortHolder.tvSortHot.setSelected(true);
            tvSortHot.setSelected(true);
            sortHolder.tvSortNew.setSelected(false);
            tvSortNew.setSelected(false);


            // The material button shows only when the resource list is non-null and non-empty.
            if(bean.getResourses()!=null&&bean.getResourses().size()!=0){
                headerHolder.tvResourse.setVisibility(View.VISIBLE);
            }else{
                headerHolder.tvResourse.setVisibility(View.GONE);
            }

            loadAnswers(true, topicId, 0);
        }
    }

    /**
     * 填充帖子数据
     */
    private void bindTopic(ThinkingTopicBean bean) {
        if (bean == null) {
            return;
        }
        headerHolder.tvAnswerTitle.setText(bean.getTitle());

        headerHolder.tvAnswerContent.setText(bean.getContent());

        LogUtils.logDebugTagged("sdddd",topicBean.getReviewContent());

        // Returning true consumes the long press on the content view.
        headerHolder.tvAnswerContent.setOnLongClickListener(new View.OnLongClickListener() {
                                                                @Override
                                                                public boolean onLongClick(View v) {
                                                                    return true;
                                                                }
        });

        // New selectors are built on every bind. Each dismiss listener clears the other selector,
        // so dismissing a selection in the title or the content also clears the other one.
        titleSelector = new TextSelectHelper.Builder(headerHolder.tvAnswerTitle)
                .setCursorHandleColor(getResources().getColor(com.solnovik.exampletest.R.color.blueShadow))
                .setCursorHandleSizeInDp(12f)
                .setSelectedColor(getResources().getColor(com.solnovik.exampletest.R.color.blueBg))
                .setPopSpanCount(12)
                .build();
        titleSelector.setSelectListener(new TitleSelectListener(this));
        titleSelector.setSelectionDismissListener(new TextSelectHelper.SelectionDismissListener() {
            @Override
            public void onDismiss() {
                if (contentSelector != null) {
                    contentSelector.clearSelection();
                }
            }
        });
        contentSelector = new TextSelectHelper.Builder(headerHolder.tvAnswerContent)
                .setCursorHandleColor(getResources().getColor(com.solnovik.exampletest.R.color.blueShadow))
                .setCursorHandleSizeInDp(12f)
                .setSelectedColor(getResources().getColor(com.solnovik.exampletest.R.color.blueBg))
                .setPopSpanCount(12)
                .build();

        contentSelector.setSelectionDismissListener(new TextSelectHelper.SelectionDismissListener() {
            @Override
            public void onDismiss() {
                if (titleSelector != null) {
                    titleSelector.clearSelection();
                }
            }
        });
        // Excerpts from the content go through ContentSelectListener, which checks login before
        // opening the note dialog.
        contentSelector.setSelectListener(new ContentSelectListener(this));


        // Html.fromHtml turns the entities into spaces and a bullet; a date D with a count of 12
        // shows as "D  •  12回答".
        headerHolder.tvAnswerDate.setText(Html.fromHtml(String.format("%s&nbsp;&nbsp;•&nbsp;&nbsp;%s回答", bean.getDate(), bean.getAnswerCount())));
        // An answered topic (1) offers viewing. Otherwise the publish button is disabled when
        // fragmentType is 1 and enabled in every other case. When enabled, a TaskTimer for the
        // topic id starts, at most once per fragment.
        if (bean.getIsAnswer() == 1) {
            headerHolder.tvPublish.setText("去查看");
        } else {



            if (fragmentType == 1) {
                headerHolder.tvPublish.setClickable(false);
                headerHolder.tvPublish.setEnabled(false);
            } else {
                headerHolder.tvPublish.setClickable(true);
                headerHolder.tvPublish.setEnabled(true);

                if (taskTimer == null) {
                    taskTimer = new TaskTimer(getActivity(), bean.getId(), 17);
                    taskTimer.init();
                    taskTimer.start();
                }
            }


            headerHolder.tvPublish.setText("去打卡");
        }
        // The topic's own answers show at once; the loadAnswers call that follows in
        // showThinkingTopic may replace them when its page arrives.
        answerAdapter.setNewData(bean.getAnswers());
        rvAnswers.setVisibility(View.VISIBLE);

    }

    /**
     * Each case finds an answer by an index from the event bundle. It returns early when the
     * bundle is missing or the index is past the end of the adapter data, and refreshes only the
     * changed row.
     */
    private void handleEvent(NamedBundle event) throws Exception {
        int commentPosition, answerPosition;
        AnswerBean answerBean;
        switch (event.getName()) {
            // Marks the topic answered, so the publish button opens the answer view. It also stops
            // the timer and schedules a reload on the next onResume.
            case "public_answer_success":
                needRefresh = true;
                String str = "mThinkingTopicBean1111="+topicBean;
                if(topicBean!=null){
                    topicBean.setIsAnswer(1);
                }
                //发表回答  计时器停止
                if(taskTimer !=null){
                    taskTimer.stop();
                }
                break;
            case "praise_answer":
                if (event.getBundle() == null) return;
                int position = event.getBundle().getInt("position");
                str = "position="+position;
                if (position >= answerAdapter.getData().size()) return;
                answerBean = answerAdapter.getData().get(position);
                // Toggles between 1 and 0 and moves the count with it: isPraise 0 with count 5
                // becomes 1 with 6.
                answerBean.setIsPraise(answerBean.getIsPraise() == 1 ? 0 : 1);
                if(answerBean.getIsPraise()==0){
                    answerBean.setPraiseCount(answerBean.getPraiseCount()-1);
                }else{
                    answerBean.setPraiseCount(answerBean.getPraiseCount()+1);
                }
                //刷新点赞数
                answerAdapter.refreshNotifyItemChanged(position);
                break;
            case "publish_parent_comment":
                //发表回答评论后，需要更新评论显示和回答评论数
                if (event.getBundle() == null) return;
                // The answer takes the total count from the bundle. The new comment is appended
                // only while the answer holds fewer than 3 comments, so the preview stays at 3 or
                // fewer.
                int totalCount = event.getBundle().getInt("totalCount");
                answerPosition = event.getBundle().getInt("answerPosition");
                Comment comment = event.getBundle().getParcelable("newComment");
                if (answerPosition >= answerAdapter.getData().size()) return;
                answerBean = answerAdapter.getData().get(answerPosition);
                answerBean.setCommentCount(totalCount);
                if (comment != null) {
                    if (answerBean.getComments() == null) {
                        answerBean.setComments(new ArrayList<>());
                    }
                    if (answerBean.getComments().size() < 3) {
                        answerBean.getComments().add(comment);
                    }
                }
                //整项刷新,刷新评论
                answerAdapter.refreshNotifyItemChanged(answerPosition);
                break;
            case "praise_answer_comment":
                if (event.getBundle() == null) return;
                answerPosition = event.getBundle().getInt("answerPosition");
                commentPosition = event.getBundle().getInt("commentPosition");
                if (answerPosition >= answerAdapter.getData().size()) return;
                answerBean = answerAdapter.getData().get(answerPosition);
                if (answerBean.getComments() == null || commentPosition >= answerBean.getComments().size())
                    return;
                Comment bean = answerBean.getComments().get(commentPosition);
                // The count is adjusted after the flag is written, so it follows the value
                // isPraise returns after the change.
                bean.setIsCommentLike(bean.isPraise() ? 0 : 1);
                bean.setPraiseCount(bean.isPraise() ? bean.getPraiseCount() + 1 : bean.getPraiseCount() - 1);
                answerAdapter.refreshNotifyItemChanged(answerPosition);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loadData, so one event causes exactly one reload.
        if (needRefresh) {
            needRefresh = false;
            loadData();
        }
    }

    private void removeEmptyHeader() {
        if (emptyHeaderView != null) {
            answerAdapter.removeHeaderView(emptyHeaderView);
        }
    }

    public HeaderHolder getHeaderHolder(){
        return headerHolder;
    }

    /**
     * Inflates the header layout once. ButterKnife binds its views, while tvPublish gets its
     * listener by hand below.
     */
    public class HeaderHolder {
        @BindView(com.solnovik.exampletest.R.id.tv_answer_tip)
        TextView tvAnswerTip;
        @BindView(com.solnovik.exampletest.R.id.tv_answer_title)
        TextView tvAnswerTitle;
        @BindView(com.solnovik.exampletest.R.id.tv_answer_date)
        TextView tvAnswerDate;
        @BindView(com.solnovik.exampletest.R.id.tv_answer_content)
        TextView tvAnswerContent;
        @BindView(com.solnovik.exampletest.R.id.tv_publish)
        TextView tvPublish;
        @BindView(com.solnovik.exampletest.R.id.tv_resourse)
        TextView tvResourse;
        @BindView(com.solnovik.exampletest.R.id.v_line_3)
        View vLine;
        @BindView(com.solnovik.exampletest.R.id.fl_banner)
        FrameLayout flBanner;
        @BindView(com.solnovik.exampletest.R.id.banner_view_dash)
        BannerViewPager<BannerBean> bannerViewDash;
        private View rootView;

        public HeaderHolder(Context context) {
            rootView = LayoutInflater.from(context).inflate(com.solnovik.exampletest.R.layout.header_generalization, null);
            ButterKnife.bind(this, rootView);
            // pageType 4 shows one tip text; any other value shows the other.
            if(pageType==4){
                tvAnswerTip.setText("本周最新的高分材料吸收来咯");
            }else {
                tvAnswerTip.setText("本周最新的提炼能力特训来咯");
            }

            // PublishClickListener performs the login check before opening the answer or publish
            // page.
            tvPublish.setOnClickListener(new PublishClickListener(this, GeneralizationFragment.this));
        }

        public TextView getAnswerTitle(){
            return tvAnswerTitle;
        }


        public TextView getAnswerContent(){
            return tvAnswerContent;
        }

        @OnClick(com.solnovik.exampletest.R.id.tv_resourse)
        public void onClick(View view) {
            switch (view.getId()) {
                case com.solnovik.exampletest.R.id.tv_resourse:
                    // Opens the material screen with the current topic's resource list.
                    AppRouter.openGeneralizationMaterial(getContext(), (ArrayList) topicBean.getResourses());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The dialog is created on first use and reused. It adds selectedText, the last selection
     * stored by ContentSelectListener, with an empty second argument.
     */
    final void showNoteDialog(String text) {
        if (noteDialog == null) {
            noteDialog = new ExcerptBookListDialog(getActivity());
        }
        noteDialog.show();
        noteDialog.add(selectedText, "");
    }

}
