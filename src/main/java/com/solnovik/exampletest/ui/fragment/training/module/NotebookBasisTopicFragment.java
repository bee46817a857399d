/*
 * Shows one question from a notebook paper: its stem, its answer choices, a counter such as 3/10,
 * its explanation, a comment list and a set of mistake tags that can be switched into an editing
 * mode. The question and its position arrive in the arguments Bundle built by getInstance, and
 * initView reads them back through the static getters. The answer list is filled at once. The
 * comment list and tags are filled 300 ms later by a Handler post, which onDestroyView clears.
 * Picking an answer reveals the solution and comment areas, and clicks on the bound buttons all go
 * through onViewClicked.
 */
package com.solnovik.exampletest.ui.fragment.training.module;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.AnswerListAdapter;
import com.solnovik.exampletest.ui.adapter.CommendHistoryAdapter;
import com.solnovik.exampletest.ui.adapter.MistakeTagAdapter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.friend.activity.FriendsKbInfoActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.NotebookTopicPaperListActivity;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalChoiceList;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.ui.training.bean.TrainingCommitInfo;
import com.solnovik.exampletest.ui.training.bean.TrainingMistakeTag;
import com.solnovik.exampletest.ui.training.bean.debug.DebugUtil;
import com.solnovik.exampletest.ui.training.ui.BasisTopicFindProblemActivity;
import com.solnovik.exampletest.widget.dialog.LongPressDialog;
import com.solnovik.exampletest.widget.FlowDragLayoutManager;
import com.solnovik.exampletest.widget.dialog.CommentDialog;
import com.solnovik.exampletest.widget.draggable.DragManager;

import java.util.ArrayList;
import java.util.List;

public class NotebookBasisTopicFragment extends BaseFragment {
    @BindView(R.id.tv_solve_desc)
    TextView tvNumber;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_sources)
    TextView tvSources;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.tv_solution)
    TextView tvSolution;

    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;

    @BindView(R.id.fl_comment_count)
    FrameLayout flCommentCount;
    @BindView(R.id.rv_commend)
    RecyclerView rvCommend;

    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_solution)
    LinearLayout llSolution;
    @BindView(R.id.tv_posted_commend)
    TextView tvPostedCommend;
    @BindView(R.id.fl_see_solution)
    FrameLayout flSeeSolution;
    @BindView(R.id.ll_solution_detail)
    LinearLayout llSolutionDetail;

    @BindView(R.id.rl_mistake_tag)
    RecyclerView rlMistakeTag;
    @BindView(R.id.tv_mistake_draggable)
    TextView tvMisTakeDraggable;
    @BindView(R.id.tv_mistake_tag_confirm)
    TextView tvMisTake;

    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.fl_join_featured)
    FrameLayout flJoinFeatured;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;

    /**
     * Null until initView finds a topic in the arguments; the answer, solution and find-problem
     * code all read from it.
     */
    private BaseTopicalInfo mBasisTopic;
    /**
     * Stays null until the delayed initMistakeTag runs, which is why changeMistakeState checks it
     * before each use.
     */
    private MistakeTagAdapter mistakeTagAdapter;
    /**
     * Uses the looper of the thread that constructs the fragment; onDestroyView drops all of its
     * pending posts.
     */
    private final Handler mHandler = new Handler();

    /**
     * Position is zero-based, all is the number of questions in the paper, and the topic is stored
     * as a Parcelable under BasisTopic, so a recreated fragment gets the same arguments back.
     */
    public static NotebookBasisTopicFragment getInstance(int position, int all, BaseTopicalInfo basisTopic) {
        NotebookBasisTopicFragment fragment = new NotebookBasisTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("all", all);
        bundle.putParcelable("BasisTopic", basisTopic);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns 0 when there are no arguments, and Bundle.getInt also gives 0 for a missing key.
     */
    public static int getAll(Bundle bundle) {
        if (bundle != null) {
            return bundle.getInt("all");
        }
        return 0;
    }

    /**
     * Turns the zero-based position into a one-based number, so position 2 gives 3; with no
     * arguments it returns 1, the same as position 0.
     */
    public static int getNumber(Bundle bundle) {
        if (bundle != null) {
            return bundle.getInt("position") + 1;
        }
        return 1;
    }

    /**
     * Null when there are no arguments or no topic under the key, and initView treats null as
     * nothing to show.
     */
    public static BaseTopicalInfo getBasisTopic(Bundle bundle) {
        if (bundle != null) {
            return bundle.getParcelable("BasisTopic");
        }
        return null;
    }

    @Override
    protected void initView(View inflateView) {
        BaseTopicalInfo basisTopic = getBasisTopic(getArguments());

        // Without a topic the views keep their layout defaults and nothing is posted, so the
        // solution toggle below is also skipped.
        if (basisTopic == null) {
            return;
        }

        mBasisTopic = basisTopic;
        initTopic();

        // The comment and tag lists are filled 300 ms after the view is built; removing this post
        // in onDestroyView keeps it from touching views that were released.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initComment();
                initMistakeTag();
            }
        }, 300);

        // The solution starts collapsed behind its see-solution button.
        flSeeSolution.setVisibility(View.VISIBLE);
        llSolutionDetail.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_notebook_analysis_basis_topic_paper;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter; everything shown comes from the arguments or is built locally.
        return null;
    }

    @Override
    public void onDestroyView() {
        // Clears every pending post before the views go away, so the delayed runnable cannot reach
        // released view fields.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @OnClick({R.id.tv_posted_commend, R.id.fl_see_solution, R.id.tv_mistake_tag_confirm, R.id.tv_next_question,
            R.id.fl_corresponding_course, R.id.fl_join_featured, R.id.fl_find_the_problem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_posted_commend:
                // Opens the comment dialog with no source comment; the reply path in initComment
                // passes one instead.
                commend(null);
                break;
            case R.id.fl_see_solution:
                flSeeSolution.setVisibility(View.GONE);
                llSolutionDetail.setVisibility(View.VISIBLE);
                // Revealing the solution also resets the tag editor to its non-editing state.
                tvMisTake.setSelected(false);
                changeMistakeState();
                break;
            case R.id.tv_mistake_tag_confirm:
                // Each tap flips between editing and confirmed, and changeMistakeState then
                // updates the label and the adapter to match.
                tvMisTake.setSelected(!tvMisTake.isSelected());
                changeMistakeState();
                break;
            case R.id.tv_next_question:
                ((NotebookTopicPaperListActivity) getActivity()).onChoice();
                break;
            case R.id.fl_find_the_problem:
            // The find-problem and join-featured buttons both open the same screen for this topic.
            case R.id.fl_join_featured:
                BasisTopicFindProblemActivity.show(getContext(), mBasisTopic);
                break;
            default:
                break;
        }
    }

    /**
     * 试题信息回显
     */
    private void initTopic() {
        tvSources.setText(mBasisTopic.getStemText());
        tvTopic.setText(mBasisTopic.getStemText());

        // With 10 questions and position 2, tvNumber reads 3 and tvAll reads /10.
        tvAll.setText("/" + getAll(getArguments()));
        tvNumber.setText(getNumber(getArguments()) + "");

        rvAnswer.setLayoutManager(new LinearLayoutManager(getContext()));
        AnswerListAdapter answerListAdapter = new AnswerListAdapter();
        answerListAdapter.setData(mBasisTopic);
        rvAnswer.setAdapter(answerListAdapter);
        // Marks the choice already recorded on the topic before any click happens.
        answerListAdapter.showResult(mBasisTopic.getChoiceAnswer());
        answerListAdapter.setClickListener(new AnswerListAdapter.AnswerClickListener() {
            @Override
            public void showCorrect(String correct) {
                // The adapter reports the correct answer text back through this callback.
                tvCorrect.setText(correct);
            }
            @Override
            public void onMyItemClick(BaseTopicalChoiceList topicalChoiceList) {
                // A pick first reveals the solution and comment areas, then has the adapter mark
                // the chosen item.
                choose();
                answerListAdapter.showResult(topicalChoiceList);
            }
        });

        // The indentation string is put in front of the explanation text.
        tvSolution.setText(getResources().getString(R.string.indentation) + mBasisTopic.getExplain());

        // The join-featured button is shown only when the method type is 1.
        flJoinFeatured.setVisibility(mBasisTopic.getMethodType() == 1 ? View.VISIBLE : View.GONE);

        // The solution and comment areas stay hidden until choose() runs on an answer click.
        llSolution.setVisibility(View.GONE);
        llComment.setVisibility(View.GONE);
        rlComment.setVisibility(View.GONE);
    }


    /**
     * 选择后答案和问答显示
     */
    public void choose() {
        // Public, though in this class only the answer-click callback calls it.
        llSolution.setVisibility(View.VISIBLE);
        llComment.setVisibility(View.VISIBLE);
        rlComment.setVisibility(View.VISIBLE);
    }

    /**
     * 问答
     */
    private void initComment() {
        CommendHistoryAdapter commendHistoryAdapter = new CommendHistoryAdapter();

        // Holds ten entries from DebugUtil.debugCommend for indexes 0 to 9; no comments are loaded
        // from anywhere else.
        List<TrainingCommitInfo> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            data.add(DebugUtil.debugCommend(i));
        }

        rvCommend.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCommend.setAdapter(commendHistoryAdapter);
        commendHistoryAdapter.setData(data);

        // The heading is the comment label followed by the count in full-width parentheses, so ten
        // entries give the label plus （10）.
        tvCommentCount.setText(getResources().getString(R.string.comment) + "（" + data.size() + "）");

        commendHistoryAdapter.setClickListener(new CommendHistoryAdapter.CommendClickListener() {
            @Override
            public void showUser(TrainingCommitInfo commitInfo) {
                // Opens the friend info screen with only a context; the comment's author is not
                // passed.
                FriendsKbInfoActivity.show(getContext());
            }

            @Override
            public void status(TrainingCommitInfo commitInfo) {

            }

            @Override
            public void praise(TrainingCommitInfo commitInfo) {

            }

            @Override
            public void comment(TrainingCommitInfo commitInfo) {
                // A reply opens the same dialog as a new comment, but with the comment passed in.
                commend(commitInfo);
            }

            @Override
            public void seeMore(TrainingCommitInfo commitInfo) {

            }

            @Override
            public void onMyItemClick(TrainingCommitInfo commitInfo) {

            }

            @Override
            public void onMyItemLongClick(TrainingCommitInfo commitInfo) {
                // A long press shows the comment's text in a dialog.
                longPressed(commitInfo.getContent());
            }
        });
    }

    /**
     * 错题标签
     */
    private void initMistakeTag() {
        List<TrainingMistakeTag> tags = new ArrayList<>();


        // Builds 20 tags, each editable with a probability of about 0.4 and given a randomly
        // chosen text.
        for (int i = 0; i < 20; i++) {
            TrainingMistakeTag trainingMistakeTag = new TrainingMistakeTag();
            trainingMistakeTag.setEditable(Math.random() > 0.6f);
            trainingMistakeTag.setTag(getMistakeTag());
            tags.add(trainingMistakeTag);
        }

        FlowDragLayoutManager flowLayoutManager = new FlowDragLayoutManager(getContext());

        rlMistakeTag.setLayoutManager(flowLayoutManager);

        mistakeTagAdapter = new MistakeTagAdapter();

        // Drag support is attached to the list and adapter before the adapter is set and filled.
        DragManager.initDrag(rlMistakeTag, mistakeTagAdapter);
        rlMistakeTag.setAdapter(mistakeTagAdapter);
        mistakeTagAdapter.setData(tags);

        mistakeTagAdapter.setClickListener(new MistakeTagAdapter.MistakeTagListener() {
            @Override
            public void onEdit(TrainingMistakeTag tag) {
            }

            @Override
            public void onAdd() {

            }
        });
    }

    private String getMistakeTag() {
        // Math.random()*15 lies in [0,15), the cast gives 0 to 14, and %5 maps that to 0 to 4,
        // with three source values for each case; so 7 becomes case 2.
        int random = (int) (Math.random() * 15) % 5;
        String tag = "";
        switch (random) {
            case 0:
                tag = "总";
                break;
            case 1:
                tag = "总发挥发我";
                break;

            case 2:
                tag = "总发";
                break;
            case 3:
                tag = "总发我";
                break;
            case 4:
                tag = "总发我家发哇娃";
                break;
            default:
                tag = "总发哇放";
                break;
        }
        return tag;
    }

    /**
     * 切换编辑状态
     */
    private void changeMistakeState() {
        // Selected means editing: show the drag hint, put the adapter in edit mode and label the
        // button confirm. Otherwise do the reverse and use the edit label. Before the delayed
        // setup runs only the views change.
        if (tvMisTake.isSelected()) {
            tvMisTakeDraggable.setVisibility(View.VISIBLE);
            if (mistakeTagAdapter != null) {
                mistakeTagAdapter.toEditMode();
            }
            tvMisTake.setText(getResources().getString(R.string.confirm));
        } else {
            tvMisTakeDraggable.setVisibility(View.GONE);
            if (mistakeTagAdapter != null) {
                mistakeTagAdapter.exitEditMode();
            }
            tvMisTake.setText(getResources().getString(R.string.edit));
        }
    }

    private void longPressed(String content) {
        LongPressDialog pressedDialog = new LongPressDialog(getContext());
        pressedDialog.show();
        pressedDialog.setContent(content);
    }

    private void commend(TrainingCommitInfo commitInfo) {
        new CommentDialog(getContext(), new CommentDialog.EditCommendListener() {
            @Override
            public void send(String content) {

            }

            @Override
            public void onCanceled() {

            }
        }).show();
    }
}
