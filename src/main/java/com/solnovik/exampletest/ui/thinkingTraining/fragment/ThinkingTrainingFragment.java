/*
 * Shows one thinking-training topic with a header, a sort bar and a list of answers. initView
 * reads the type and topic id from the arguments, builds the header and sort holders and the
 * adapter, then asks the presenter for either the default topic or a given one. The presenter
 * calls back showTopic, which adds the headers once, binds the topic and requests page 1 of
 * answers; these arrive in showAnswers. A pinned sort bar appears when the sort header scrolls
 * near the top. Event-bus messages update praise, comment and answered state in place, and
 * onResume reloads after an answer is published.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.uiplugins.textselect.TextSelectHelper;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.time.TaskTimer;
import com.solnovik.exampletest.ui.notebook.widget.ExcerptBookListDialog;
import com.solnovik.exampletest.ui.thinkingTraining.adapter.AnswerAdapter;
import com.solnovik.exampletest.ui.thinkingTraining.contract.ThinkingTopicContract;
import com.solnovik.exampletest.ui.thinkingTraining.dialog.AnswerSortDialog;
import com.solnovik.exampletest.ui.thinkingTraining.dialog.ResourseDialog;
import com.solnovik.exampletest.ui.thinkingTraining.presenter.ThinkingTrainingPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 思维拓展训练
 **/
public class ThinkingTrainingFragment extends BaseFragment<ThinkingTrainingPresenter> implements ThinkingTopicContract.ThinkingTopicView {

    /**
     * Values for the "type" argument: TYPE_DAILY makes loadAnswers fetch the default topic, and
     * TYPE_SPECIAL fetches the topic with the passed id.
     */
    public static final int TYPE_DAILY = 0;
    public static final int TYPE_SPECIAL = 1;
    private int type = TYPE_DAILY;

    @BindView(R.id.tv_sort)
    TextView tvSort;

    @BindView(R.id.rv_answers)
    RecyclerViewEmptySupport rvAnswers;

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    @BindView(R.id.ll_sort)
    RelativeLayout llSort;

    /**
     * Package-visible, as are topicId, topicBean, sortType and selectedNote, because the separate
     * listener classes in this package read or write them through the fragment.
     */
    AnswerAdapter answerAdapter;
    private AnswerSortDialog sortDialog;
    /**
     * Inflated lazily by showEmptyHeader and added as an extra adapter header when a refresh
     * returns no answers.
     */
    private View headerEmptyView;

    String topicId;
    @BindView(com.classic.common.R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    /**
     * Set by the public_answer_success event and consumed in onResume, which clears it and reloads
     * the topic.
     */
    private boolean answerPublished = false;
    /**
     * True while the review text is shown in full; clickReview toggles it together with the line
     * cap, mask and arrow.
     */
    private boolean reviewExpanded = false;
    ThinkingTopicBean topicBean;
    /**
     * The last requested sort index, starting at 0. requestAnswers updates it, so load-more
     * repeats it and onSortChanged compares new choices against it.
     */
    int sortType;
    private HeaderHolder headerHolder;
    private SortHolder sortHolder;
    private Disposable eventDisposable;
    /**
     * Cleared and set to null in onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private ExcerptBookListDialog saveNoteDialog;
    String selectedNote;
    /**
     * One helper for the title and one for the content. When either selection is dismissed it
     * clears the other, so only one selection is visible at a time.
     */
    private TextSelectHelper titleSelectionHelper;
    private TextSelectHelper contentSelectionHelper;
    private boolean loaded;
    /**
     * Created at most once, on the first bind of an unanswered daily topic. It is stopped when an
     * answer is published or the fragment is destroyed.
     */
    private TaskTimer answerTimer;

    /**
     * Packs type and topic id under "type" and "id", the keys initView reads back.
     */
    public static ThinkingTrainingFragment newInstance(int type, String topicId) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("id", topicId);
        ThinkingTrainingFragment fragment = new ThinkingTrainingFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_thinking_training;
    }

    /**
     * Inflates and holds the topic header, which becomes the first adapter header. As an inner
     * class it reads and writes the fragment's topicBean and reviewExpanded directly.
     */
    public class HeaderHolder {

        @BindView(R.id.tv_answer_tip)
        TextView tvAnswerTip;
        @BindView(R.id.tv_answer_title)
        TextView tvAnswerTitle;
        @BindView(R.id.tv_answer_date)
        TextView tvAnswerDate;
        @BindView(R.id.tv_answer_content)
        TextView tvAnswerContent;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.tv_answer_resources)
        TextView tvAnswerResources;
        @BindView(R.id.rl_answer_resources)
        RelativeLayout rlAnswerResources;
        @BindView(R.id.tv_answer_write)
        TextView tvAnswerWrite;
        @BindView(R.id.rl_answer_write)
        RelativeLayout rlAnswerWrite;
        @BindView(R.id.iv_publish_night)
        ImageView ivPublishNight;
        @BindView(R.id.tv_answer_follow)
        TextView tvAnswerFollow;
        @BindView(R.id.rl_answer_follow)
        RelativeLayout rlAnswerFollow;
        @BindView(R.id.tv_review_title)
        TextView tvReviewTitle;
        @BindView(R.id.tv_review_content)
        TextView tvReviewContent;
        @BindView(R.id.iv_review_mask)
        ImageView ivReviewMask;
        @BindView(R.id.tv_expand_review)
        TextView tvExpandReview;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        private View rootView;

        public HeaderHolder(Context context) {
            // Inflated without a parent because the adapter adds this root as a header view later,
            // in showTopic.
            rootView = LayoutInflater.from(context).inflate(R.layout.header_thinking_topic, null);
            ButterKnife.bind(this, rootView);
            // The write and follow rows get plain listeners here, while resources and
            // expand-review are wired to onClick by the binding class.
            rlAnswerWrite.setOnClickListener(new WriteAnswerClickListener(this, ThinkingTrainingFragment.this));
            rlAnswerFollow.setOnClickListener(new FollowClickListener(this, ThinkingTrainingFragment.this));
        }

        public TextView getContentView() {
            return tvAnswerContent;
        }

        public TextView getEvaluationView() {
            return tvReviewContent;
        }


        @OnClick({R.id.rl_answer_resources, R.id.tv_expand_review})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_answer_resources://参考资料
                    clickResoure();
                    break;
                case R.id.tv_expand_review://点评
                    clickReview();
                    break;
            }
        }

        @CheckLogin(moduleName = "01060101")
        private void clickResoure() {
            // Shows a toast and skips the dialog when the topic is not loaded yet or its resource
            // list is null or empty.
            if (topicBean == null || topicBean.getResourses() == null || topicBean.getResourses().size() <= 0) {
                ToastUtils.showLongToast("该话题没有参考资料");
                return;
            }

            new ResourseDialog.Builder(getContext())
                    .setResources(topicBean.getResourses())
                    .setListener(new ResourceSelectListener(this))
                    .build().show();
        }

        @CheckLogin(moduleName = "01060104")
        private void clickReview() {
            // Collapsing restores the five-line cap and the mask and rotates the arrow from 180
            // back to 0 degrees. Expanding lifts the cap with Integer.MAX_VALUE, hides the mask
            // and rotates the arrow from 0 to 180.
            if (reviewExpanded) {
                tvReviewContent.setMaxLines(5);
                reviewExpanded = false;
                tvExpandReview.setText("点击展开全部点评");
                ivReviewMask.setVisibility(View.VISIBLE);
                animateArrow(180, 0);
            } else {
                reviewExpanded = true;
                tvReviewContent.setMaxLines(Integer.MAX_VALUE);
                tvExpandReview.setText("点击收起全部点评");
                ivReviewMask.setVisibility(View.GONE);
                animateArrow(0, 180);
            }
        }

        public TextView getAnswerContentView() {
            return this.tvAnswerContent;
        }

        public TextView getAnswerTitleView() {
            return this.tvAnswerTitle;
        }

        /**
         * Gives the top-level listener classes in this package a way to reach the enclosing
         * fragment.
         */
        ThinkingTrainingFragment outer() {
            return ThinkingTrainingFragment.this;
        }

    }

    /**
     * Holds the sort header, which becomes the second adapter header. Its label opens the same
     * sort dialog as the pinned bar.
     */
    class SortHolder {
        @BindView(R.id.tv_sort)
        TextView tvSort;
        private View rootView;

        public SortHolder(Context context) {
            rootView = LayoutInflater.from(context).inflate(R.layout.header_thinking_sort, null);
            ButterKnife.bind(this, rootView);
        }

        @OnClick({R.id.tv_sort})
        public void OnClick(View view) {
            switch (view.getId()) {
                case R.id.tv_sort:
                    showSortDialog();
                    break;
            }
        }

    }

    @Override
    protected void initView(View view) {
        // Without arguments the fragment keeps TYPE_DAILY and a null topicId; showTopic later
        // fills topicId from the loaded topic.
        if (getArguments() != null) {
            type = getArguments().getInt("type", TYPE_DAILY);
            topicId = getArguments().getString("id");

        }
        // The pinned sort bar starts hidden, and the scroll listener below decides when to show
        // it.
        llSort.setVisibility(View.GONE);
        headerHolder = new HeaderHolder(getContext());
        sortHolder = new SortHolder(getContext());
        answerAdapter = new AnswerAdapter(getActivity());
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_20_empty, null);
        answerAdapter.addFooterView(footView);

        // The empty view and its text belong to the list widget itself, separate from the in-list
        // empty header that showEmptyHeader adds.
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
                // Adapter position 1 is the sort header, since the topic header is at 0. If its
                // top is at or above 54dp, for example a top of 120px where 54dp converts to
                // 162px, the pinned bar shows; at 200px it hides. When position 1 is not laid out,
                // the bar keeps its current state.
                View childAt = recyclerView.getLayoutManager().findViewByPosition(1);
                if (childAt != null) {
                    if (childAt.getTop() <= MediaViewUtils.dipToPx(54)) {
                        llSort.setVisibility(View.VISIBLE);
                    } else {
                        llSort.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Starts the topic request; the answer list itself is requested from showTopic once the
        // topic arrives.
        loadAnswers();
        answerAdapter.setOnItemClickListener(new ItemClickListener(this));
        // Load-more requests the next page with the current sort.
        refreshlayout.setOnLoadMoreListener(refreshLayout -> onRefreshLoad(refreshLayout));
        // The subscription is stored so onDestroy can dispose it.
        this.eventDisposable = EventBus.getInstance().observe(NamedBundle.class).subscribe(bundle -> handleBusEvent(bundle));
    }

    /**
     * Any type other than the two constants loads nothing.
     */
    private void loadAnswers() {
        switch (type) {
            case TYPE_DAILY:
                presenter.loadDefaultTopic();
                break;
            case TYPE_SPECIAL:
                presenter.loadTopic(topicId);
                break;
        }
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }


    @Override
    protected ThinkingTrainingPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ThinkingTrainingPresenter(this);
    }

    /**
     * Creates the excerpt dialog once and reuses it. It is filled from selectedNote, which the
     * selection listeners set before the excerpt action fires.
     */
    final void showNoteDialog(String content) {
        if (saveNoteDialog == null) {
            saveNoteDialog = new ExcerptBookListDialog(getActivity());
        }
        saveNoteDialog.show();
        saveNoteDialog.add(selectedNote, "");
    }

    private void submitNote(String imagePath, int bookIndex) {
        JSONObject params = new JSONObject();
        try {
            params.put("note_id_", imagePath);
            params.put("content_", selectedNote);
            params.put("star_", bookIndex + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                params.toString());
        service.postAssAction9(ApiConstants.ADD_EXCERPT_NOTE, body)
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(eventDisposable);
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.getState() == 1) {
                            ToastUtils.showLongToast("添加成功");
                            if (saveNoteDialog != null) {
                                saveNoteDialog.dismiss();
                            }
                        } else {
                            ToastUtils.showLongToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Does nothing for a null topic. Otherwise it fills the title, content, date line and follow
     * state, rebuilds both selection helpers, and sets the write-answer row from the answered
     * state and type. It then updates the review section and replaces the adapter data with the
     * topic's embedded answers.
     */
    private void bindTopic(ThinkingTopicBean mThinkingTopicBean) {
        if (mThinkingTopicBean != null) {
            headerHolder.tvAnswerTitle.setText(mThinkingTopicBean.getTitle());
            headerHolder.tvAnswerContent.setText(mThinkingTopicBean.getContent());
            LogUtils.logDebugTagged("sdddd", topicBean.getReviewContent());
            // Returning true marks the long press on the content as handled.
            headerHolder.tvAnswerContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });

            // Each bind builds new helpers, replacing any from an earlier bind.
            titleSelectionHelper = new TextSelectHelper.Builder(headerHolder.tvAnswerTitle)
                    // 选中背景色
                    .setSelectedColor(getResources().getColor(R.color.blueShadow))
                    .setCursorHandleSize(12)
                    // 设置滚动条、弹窗的颜色,argbColor
                    .setCursorHandleColor(getResources().getColor(R.color.blueBg))
                    .setPopSpanCount(12)
                    .build();
            titleSelectionHelper.setSelectListener(new NoteSelectionListener(this));
            titleSelectionHelper.setSelectionDismissListener(new TextSelectHelper.SelectionDismissListener() {
                @Override
                public void onDismiss() {
                    if (contentSelectionHelper != null) {
                        contentSelectionHelper.clearSelection();
                    }
                }
            });

            contentSelectionHelper = new TextSelectHelper.Builder(headerHolder.tvAnswerContent)
                    // 选中背景色
                    .setSelectedColor(getResources().getColor(R.color.blueShadow))
                    .setCursorHandleSize(12)
                    // 设置滚动条、弹窗的颜色,argbColor
                    .setCursorHandleColor(getResources().getColor(R.color.blueBg))
                    .setPopSpanCount(12)
                    .build();
            contentSelectionHelper.setSelectionDismissListener(new TextSelectHelper.SelectionDismissListener() {
                @Override
                public void onDismiss() {
                    if (titleSelectionHelper != null) {
                        titleSelectionHelper.clearSelection();
                    }
                }
            });
            contentSelectionHelper.setSelectListener(new ContentSelectionListener(this));
            // Html.fromHtml turns the nbsp entities into non-breaking spaces. With 30 follows and
            // 8 answers, the line reads the date, a bullet, then "30关注" and "8回答", separated by
            // those spaces.
            headerHolder.tvAnswerDate.setText(Html.fromHtml(String.format("%s&nbsp;&nbsp;•&nbsp;&nbsp;%s关注&nbsp;&nbsp;%s回答",
                    mThinkingTopicBean.getDate(), mThinkingTopicBean.getFollowCount(), mThinkingTopicBean.getAnswerCount())));
            headerHolder.tvAnswerFollow.setSelected(mThinkingTopicBean.getIsFollow() == 1);
            headerHolder.tvAnswerFollow.setText(mThinkingTopicBean.getIsFollow() == 1 ? "已关注" : "关注话题");
            // An answered topic offers viewing the user's answer. An unanswered special topic gets
            // a disabled row, while an unanswered daily topic gets an enabled row and starts the
            // answer timer once.
            if (mThinkingTopicBean.getIsAnswer() == 1) {
                headerHolder.tvAnswerWrite.setText("查看我的回答");
            } else {
                if (type == TYPE_SPECIAL) {
                    headerHolder.rlAnswerWrite.setClickable(false);
                    headerHolder.tvAnswerWrite.setEnabled(false);
                } else {
                    headerHolder.rlAnswerWrite.setClickable(true);
                    headerHolder.tvAnswerWrite.setEnabled(true);
                    if (answerTimer == null) {
                        answerTimer = new TaskTimer(getActivity(), mThinkingTopicBean.getId(), 4);
                        answerTimer.init();
                        answerTimer.start();
                    }
                }
                headerHolder.tvAnswerWrite.setText("写回答");
            }
            // updateReleaseState reads the topicBean field, not this parameter, so showTopic must
            // assign the field before calling bindTopic.
            updateReleaseState();
            answerAdapter.setNewData(mThinkingTopicBean.getAnswers());
            rvAnswers.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Created lazily on first use; its listener routes each choice to onSortChanged.
     */
    private void showSortDialog() {
        if (sortDialog == null) {
            sortDialog = new AnswerSortDialog(getContext());
            sortDialog.setOnSortListener((name, index) -> onSortChanged(name, index));
        }
        sortDialog.show();
    }

    /**
     * Choosing the sort already in use does nothing. Otherwise both sort labels are updated and
     * page 1 is requested again with progress shown.
     */
    private void onSortChanged(String name, int index) {
        if (sortType == index) {
            return;
        }
        tvSort.setText(name);
        sortHolder.tvSort.setText(name);
        requestAnswers(true, topicId, index);
    }

    /**
     * Dispatches on the event name and ignores unknown names. Events whose bundle is missing, or
     * whose position is at or past the adapter's data size, are dropped before anything changes.
     */
    private void handleBusEvent(NamedBundle nb) throws Exception {
        Bundle b = null;
        switch (nb.getName()) {
            case "public_answer_success":
                // Marks the topic answered locally and stops the timer; the actual reload waits
                // for onResume.
                answerPublished = true;
                String topicLog = "mThinkingTopicBean1111=" + topicBean;
                if (topicBean != null) {
                    topicBean.setIsAnswer(1);
                }
                headerHolder.tvAnswerWrite.setText("查看我的回答");
                if (answerTimer != null) {
                    answerTimer.stop();
                }
                break;
            case "praise_answer":
                b = nb.getBundle();
                if (b == null) {
                    return;
                }
                // getInt returns 0 when the key is absent, so a bundle without a position targets
                // the first answer.
                int position = b.getInt("position");
                String positionLog = "position=" + position;
                if (position >= answerAdapter.getData().size()) {
                    return;
                }
                AnswerBean answerBean = answerAdapter.getData().get(position);
                // Flips the praise flag and adjusts the count to match: isPraise 1 with count 5
                // becomes 0 with 4, and 0 with count 5 becomes 1 with 6.
                answerBean.setIsPraise(answerBean.getIsPraise() == 1 ? 0 : 1);
                answerBean.setPraiseCount(answerBean.getIsPraise() == 0 ?
                        answerBean.getPraiseCount() - 1 : answerBean.getPraiseCount() + 1);
                answerAdapter.refreshNotifyItemChanged(position);
                break;
            case "publish_parent_comment":
                b = nb.getBundle();
                if (b == null) {
                    return;
                }
                int totalCount = b.getInt("totalCount");
                int bookIndex = b.getInt("answerPosition");
                Comment newComment = b.getParcelable("newComment");
                if (bookIndex >= answerAdapter.getData().size()) {
                    return;
                }
                AnswerBean answerBean1 = answerAdapter.getData().get(bookIndex);
                // The comment count is replaced with the event's total. The new comment is
                // appended only while the preview list has fewer than 3 entries: 2 shown becomes
                // 3, and 3 shown stays unchanged.
                answerBean1.setCommentCount(totalCount);
                if (newComment != null) {
                    if (answerBean1.getComments() == null) {
                        answerBean1.setComments(new ArrayList<>());
                    }
                    if (answerBean1.getComments().size() < 3) {
                        answerBean1.getComments().add(newComment);
                    }
                }
                answerAdapter.refreshNotifyItemChanged(bookIndex);
                break;
            case "praise_answer_comment":
                b = nb.getBundle();
                if (b == null) {
                    return;
                }

                int bookIndex1 = b.getInt("answerPosition");
                int commentPosition = b.getInt("commentPosition");
                if (bookIndex1 >= answerAdapter.getData().size()) {
                    return;
                }
                AnswerBean answerBean2 = answerAdapter.getData().get(bookIndex1);
                if (answerBean2.getComments() == null || commentPosition >= answerBean2.getComments().size()) {
                    return;
                }
                Comment comment = answerBean2.getComments().get(commentPosition);
                comment.setIsCommentLike(comment.isPraise() ? 0 : 1);
                comment.setPraiseCount(comment.isPraise() ? comment.getPraiseCount() + 1 : comment.getPraiseCount() - 1);
                answerAdapter.refreshNotifyItemChanged(bookIndex1);
                break;
        }
    }

    /**
     * Click handler for the pinned sort bar's label, which shares the dialog with the sort header.
     */
    @OnClick({R.id.tv_sort})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sort:
                showSortDialog();
                break;

        }
    }

    /**
     * Records the sort before requesting so later load-more calls reuse it. It always asks the
     * presenter for page 1 and passes showProgress for both of the presenter's flags.
     */
    private void requestAnswers(boolean showProgress, String id, int sort) {
        this.sortType = sort;
        presenter.loadAnswerList(1, id, sort, showProgress, showProgress);
    }


    private void onRefreshLoad(RefreshLayout view) {
        requestAnswers(false, topicId, sortType);
    }

    /**
     * Assigns topicBean even when the result is null. Headers are added only while the adapter has
     * none, so a reload after onResume does not duplicate them.
     */
    @Override
    public void showTopic(ThinkingTopicBean mThinkingTopicBean) {
        this.topicBean = mThinkingTopicBean;
        String topicLog = "mThinkingTopicBean=" + topicBean;
        if (mThinkingTopicBean != null) {
            if (answerAdapter.getHeaderLayoutCount() == 0) {
                answerAdapter.addHeaderView(headerHolder.rootView);
                answerAdapter.addHeaderView(sortHolder.rootView);
            }
            bindTopic(mThinkingTopicBean);
            // From here on, sort and load-more requests use the id of the topic actually shown,
            // which for a daily topic may be the first id the fragment has.
            topicId = mThinkingTopicBean.getId();
            requestAnswers(true, topicId, sortType);
        }
    }

    /**
     * A null list only finishes the load-more. A refresh with items replaces the data and removes
     * the empty header, a refresh with none shows the empty header, and a non-refresh appends.
     * hasMore turns load-more on or off.
     */
    @Override
    public void showAnswers(List<AnswerBean> answerBeans, boolean refresh, boolean hasMore) {
        if (answerBeans != null) {

            if (refresh) {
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

    private void removeEmptyHeader() {
        if (headerEmptyView != null) {
            answerAdapter.removeHeaderView(headerEmptyView);
        }

    }

    /**
     * Removing before adding keeps the empty header from being inserted twice when two refreshes
     * in a row come back empty.
     */
    private void showEmptyHeader() {
        if (headerEmptyView == null) {
            headerEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_thinking_training, null);
        }
        answerAdapter.removeHeaderView(headerEmptyView);
        TextView textView = headerEmptyView.findViewById(R.id.tv_empty_text);
        textView.setText("今日暂无回答，快去作答吧～");
        answerAdapter.addHeaderView(headerEmptyView);
    }

    /**
     * Presenter callback after a follow request. Writing the state into topicBean makes the next
     * click in FollowClickListener flip from the new value.
     */
    @Override
    public void showFollowState(int state) {
        topicBean.setIsFollow(state);
        headerHolder.tvAnswerFollow.setSelected(state == 1);
        headerHolder.tvAnswerFollow.setText(state == 1 ? "已关注" : "关注话题");
    }

    /**
     * Clears any active selection in both the title and the content views.
     */
    public void clearSelections() {
        if (contentSelectionHelper != null) {
            contentSelectionHelper.clearSelection();
        }
        if (titleSelectionHelper != null) {
            titleSelectionHelper.clearSelection();
        }
    }

    public HeaderHolder getHeaderHolder() {
        return headerHolder;
    }

    @Override
    public void showToast(String s) {

    }

    /**
     * Disposes the bus subscription, clears and drops pending disposables, and stops the answer
     * timer if one was started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
        if (answerTimer != null) {
            answerTimer.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag makes the reload happen once per published answer, after returning from the
        // publish screen.
        if (answerPublished) {
            answerPublished = false;
            loadAnswers();
        }
    }

    /**
     * The review opens at 22:00:00 local time on the release day. For a release time of 09:30, the
     * cutoff is 22:00 that day: at 21:59 the night image shows and the review is hidden, and at
     * 22:01 the review text shows.
     */
    private void updateReleaseState() {
        long releaseDate = topicBean.getReleaseDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(releaseDate);
        calendar.set(Calendar.HOUR_OF_DAY, 22);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            headerHolder.ivPublishNight.setVisibility(View.GONE);
            headerHolder.tvReviewContent.setVisibility(View.VISIBLE);
            headerHolder.tvReviewContent.setText(topicBean.getReviewContent());
            // Posted so the ellipsis check runs after the text is laid out, when getLayout is
            // available.
            headerHolder.tvReviewContent.post(() -> updateReviewExpandState());
        } else {
            headerHolder.tvReviewContent.setVisibility(View.GONE);
            headerHolder.tvExpandReview.setVisibility(View.GONE);
            headerHolder.ivArrow.setVisibility(View.GONE);
            headerHolder.ivReviewMask.setVisibility(View.GONE);
            headerHolder.ivPublishNight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The ellipsis count of the last laid-out line is above zero only when the text was cut short.
     * In that case the expand label, mask and arrow show; otherwise all three are hidden.
     */
    private void updateReviewExpandState() {
        int ellipsisCount = headerHolder.tvReviewContent.getLayout().getEllipsisCount(headerHolder.tvReviewContent.getLineCount() - 1);
        if (ellipsisCount > 0) {
            headerHolder.tvExpandReview.setVisibility(View.VISIBLE);
            headerHolder.ivReviewMask.setVisibility(View.VISIBLE);
            headerHolder.ivArrow.setVisibility(View.VISIBLE);
        } else {
            headerHolder.tvExpandReview.setVisibility(View.GONE);
            headerHolder.ivReviewMask.setVisibility(View.GONE);
            headerHolder.ivArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Rotates the arrow from start to end degrees in integer steps over 300 ms.
     */
    private void animateArrow(int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentValue = (int) valueAnimator.getAnimatedValue();
                headerHolder.ivArrow.setRotation(currentValue);
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }


}
