/*
 * Shows one topic, passed in an Intent extra, as a question page: the stem, a shuffled choice list
 * whose selection reveals the solution and comment areas, a list of comments, and a draggable set
 * of mistake tags with an edit toggle. show and getBasisTopic write and read the same "basisTopic"
 * extra. initView reads that extra into mBasisTopic, builds the question at once and posts the
 * comment and tag setup 300 ms later. onViewClicked handles every bound click, and it shares the
 * scratch-paper popup and mistakeTagAdapter fields with the setup code; the tag edit toggle needs
 * initMistakeTag to have run first.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook;

import android.content.Context;
import android.content.Intent;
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
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.AnswerListAdapter;
import com.solnovik.exampletest.ui.adapter.CommendHistoryAdapter;
import com.solnovik.exampletest.ui.adapter.MistakeTagAdapter;
import com.solnovik.exampletest.ui.fragment.friend.activity.FriendsKbInfoActivity;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalChoiceList;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.ui.training.bean.TrainingCommitInfo;
import com.solnovik.exampletest.ui.training.bean.TrainingMistakeTag;
import com.solnovik.exampletest.ui.training.bean.debug.DebugUtil;
import com.solnovik.exampletest.ui.training.ui.BasisTopicFindProblemActivity;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.LongPressDialog;
import com.solnovik.exampletest.widget.FlowDragLayoutManager;
import com.solnovik.exampletest.widget.ShareDialog;
import com.solnovik.exampletest.widget.dialog.CommentDialog;
import com.solnovik.exampletest.widget.draggable.DragManager;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SingleNotebookTopicPaperActivity extends BaseActivity {
    /**
     * Starts this activity with the topic stored under the key that getBasisTopic reads back. It
     * returns false and starts nothing when either argument is null, so callers can tell whether
     * navigation happened.
     */
    public static boolean show(Context context, BaseTopicalInfo basisTopicInfo) {
        if (context != null && basisTopicInfo != null) {
            Intent intent = new Intent(context, SingleNotebookTopicPaperActivity.class);
            intent.putExtra("basisTopic", basisTopicInfo);
            context.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null intent gives null, and an intent without the extra also gives null from
     * getParcelableExtra; initView treats either case as a reason to close.
     */
    public static BaseTopicalInfo getBasisTopic(Intent intent) {
        return intent == null ? null : (BaseTopicalInfo) intent.getParcelableExtra("basisTopic");
    }

    /**
     * Set once in initView and read by initTopic and by the find-the-problem click; it stays null
     * if the activity closes early for lack of a topic.
     */
    private BaseTopicalInfo mBasisTopic;
    @BindView(R.id.tv_answer_sheet)
    TextView tvAnswerSheet;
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
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.rl_mistake_tag)
    RecyclerView rlMistakeTag;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.tv_mistake_draggable)
    TextView tvMisTakeDraggable;
    @BindView(R.id.tv_mistake_tag_confirm)
    TextView tvMisTake;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    /**
     * Assigned only inside the delayed initMistakeTag call, while changeMistakeState dereferences
     * it, so the edit toggle depends on that setup having run.
     */
    private MistakeTagAdapter mistakeTagAdapter;
    /**
     * Created on the first showScratchPaper call and reused after that; it stays null until then,
     * which is why dismissScratchPaper checks it before dismissing.
     */
    private ScratchPaperPopup scratchPaperPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_notebook_basis_topic_paper;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null means this screen has no presenter, so all of its behaviour lives in the
        // activity itself.
        return null;
    }

    @Override
    protected void initView() {
        // Without a topic there is nothing to show, so the activity finishes and skips all setup,
        // leaving mBasisTopic null.
        BaseTopicalInfo baseTopicalInfo = getBasisTopic(getIntent());
        if (baseTopicalInfo == null) {
            finish();
            return;
        }
        mBasisTopic = baseTopicalInfo;
        initTopic();
        // The no-argument Handler posts to the looper of the calling thread, which is the main
        // thread here, so the comment and tag lists are built on the UI thread 300 ms after the
        // question is already in place.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initComment();
                initMistakeTag();
            }
        }, 300);
    }

    private void initTopic() {
        tvAnswerSheet.setVisibility(View.GONE);
        tvSources.setText(mBasisTopic.getStemText());
        tvTopic.setText(mBasisTopic.getStemText());
        // Shuffles the list returned by getChoiceList before setData, so the adapter receives the
        // topic after reordering and the choices can appear in a different order on each launch.
        Collections.shuffle(mBasisTopic.getChoiceList());
        rvAnswer.setLayoutManager(new LinearLayoutManager(this));
        AnswerListAdapter answerListAdapter = new AnswerListAdapter();
        answerListAdapter.setData(mBasisTopic);
        rvAnswer.setAdapter(answerListAdapter);
        // A tapped choice first goes through choose, which reveals the solution and comment areas,
        // and then the adapter marks the result; showCorrect lets the adapter push its own text
        // into tvCorrect.
        answerListAdapter.setClickListener(new AnswerListAdapter.AnswerClickListener() {
            @Override
            public void showCorrect(String correctString) {
                tvCorrect.setText(correctString);
            }

            @Override
            public void onMyItemClick(BaseTopicalChoiceList choice) {
                choose();
                answerListAdapter.showResult(choice);
            }
        });
        // The explanation is shown with the R.string.indentation text placed in front of it.
        tvSolution.setText(getResources().getString(R.string.indentation) + mBasisTopic.getExplain());
    }

    private void initComment() {
        CommendHistoryAdapter adapter = new CommendHistoryAdapter();
        List<TrainingCommitInfo> trainingCommitInfoList = new ArrayList<>();
        // Builds ten entries from DebugUtil.debugCommend, with i running from 0 to 9.
        for (int i = 0; i < 10; i++) {
            TrainingCommitInfo trainingCommitInfo = DebugUtil.debugCommend(i);
            trainingCommitInfoList.add(trainingCommitInfo);
        }
        rvCommend.setLayoutManager(new LinearLayoutManager(this));
        rvCommend.setAdapter(adapter);
        adapter.setData(trainingCommitInfoList);
        // With ten entries, the label reads as the R.string.comment text followed by 10 in
        // full-width parentheses.
        tvCommentCount.setText(getResources().getString(R.string.comment) + "（" + trainingCommitInfoList.size() + "）");
        // Of these callbacks, only showUser, comment and onMyItemLongClick act: they open the
        // friend info screen, open the comment dialog for that entry, and show the entry's content
        // in a dialog.
        adapter.setClickListener(new CommendHistoryAdapter.CommendClickListener() {
            @Override
            public void onMyItemClick(TrainingCommitInfo commitInfo) {

            }

            @Override
            public void status(TrainingCommitInfo commitInfo) {

            }

            @Override
            public void showUser(TrainingCommitInfo commitInfo) {
                FriendsKbInfoActivity.show(SingleNotebookTopicPaperActivity.this);
            }

            @Override
            public void comment(TrainingCommitInfo commitInfo) {
                commend(commitInfo);
            }

            @Override
            public void seeMore(TrainingCommitInfo commitInfo) {

            }

            @Override
            public void praise(TrainingCommitInfo commitInfo) {

            }

            @Override
            public void onMyItemLongClick(TrainingCommitInfo commitInfo) {
                longPressed(commitInfo.getContent());
            }
        });
        // The collection state is random: the view is selected when Math.random() exceeds 0.5,
        // which happens on roughly half of launches.
        tvCollection.setSelected(Math.random() > 0.5);
    }


    /**
     * The dialog is shown before setContent is called, so the text is set on a dialog that is
     * already visible.
     */
    private void longPressed(String commend) {
        LongPressDialog commentLongPressedDialog = new LongPressDialog(this);
        commentLongPressedDialog.show();
        commentLongPressedDialog.setContent(commend);
    }

    /**
     * commitInfo is not read here, so the null passed from onViewClicked and an entry passed from
     * the list open the same dialog.
     */
    private void commend(TrainingCommitInfo commitInfo) {
        new CommentDialog(this, new CommentDialog.EditCommendListener() {
            @Override
            public void onCanceled() {

            }

            @Override
            public void send(String message) {

            }
        }).show();
    }

    private String getMistakeTag() {
        // Math.random()*15 lies in [0,15), the int cast gives 0 to 14, and % 5 maps that to 0 to
        // 4. For example, 0.5 gives 7.5, which becomes 7 and then 2, returning the case 2 string.
        int index = ((int) (Math.random() * 15)) % 5;
        switch (index) {
            case 0:
                return "总";
            case 1:
                return "总发挥发我";
            case 2:
                return "总发";
            case 3:
                return "总发我";
            case 4:
                return "总发我家发哇娃";
            default:
                return "总发哇放";
        }
    }

    /**
     * Builds twenty tags, each marked editable when Math.random() exceeds 0.6 (about 40% of them),
     * each with its text from getMistakeTag.
     */
    private void initMistakeTag() {
        List<TrainingMistakeTag> mistakeTags = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            TrainingMistakeTag trainingMistakeTag = new TrainingMistakeTag();
            trainingMistakeTag.setEditable(Math.random() > 0.6f);
            trainingMistakeTag.setTag(getMistakeTag());
            mistakeTags.add(trainingMistakeTag);
        }
        FlowDragLayoutManager flowLayoutManage = new FlowDragLayoutManager(this);
        rlMistakeTag.setLayoutManager(flowLayoutManage);
        mistakeTagAdapter = new MistakeTagAdapter();
        // Drag support is attached with the same adapter instance that is then set on the list and
        // filled with the tags.
        DragManager.initDrag(rlMistakeTag, mistakeTagAdapter);
        rlMistakeTag.setAdapter(mistakeTagAdapter);
        mistakeTagAdapter.setData(mistakeTags);
        mistakeTagAdapter.setClickListener(new MistakeTagAdapter.MistakeTagListener() {
            @Override
            public void onEdit(TrainingMistakeTag trainingMistakeTag) {
                T.showShort("TrainingMistakeTag");
            }

            @Override
            public void onAdd() {
                T.showShort("AddMistakeTagActivity");
            }
        });
    }

    /**
     * Every bound click arrives here, and views are told apart by id. Several branches dismiss the
     * scratch-paper popup first so that it is not left showing over the screen being left or under
     * the share dialog.
     */
    @OnClick({R.id.tv_posted_commend, R.id.fl_see_solution
            , R.id.tv_collection, R.id.tv_mistake_tag_confirm
            , R.id.iv_left, R.id.iv_more
            , R.id.tv_scratch_paper, R.id.fl_corresponding_course, R.id.fl_find_the_problem
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_posted_commend:
                commend(null);
                break;
            case R.id.fl_see_solution:
                // Revealing the solution swaps the button for the detail block, and it forces the
                // tag editor out of edit mode by clearing tvMisTake's selection before syncing.
                flSeeSolution.setVisibility(View.GONE);
                llSolutionDetail.setVisibility(View.VISIBLE);
                tvMisTake.setSelected(false);
                changeMistakeState();
                break;
            case R.id.tv_collection:
                dismissScratchPaper();
                break;
            case R.id.tv_mistake_tag_confirm:
                // tvMisTake's selected flag holds the edit-mode state, and calling
                // changeMistakeState after flipping it keeps the label, the draggable hint and the
                // adapter mode in step.
                tvMisTake.setSelected(!tvMisTake.isSelected());
                changeMistakeState();
                break;
            case R.id.iv_left:
                dismissScratchPaper();
                onBackPressed();
                break;
            case R.id.iv_more:
                dismissScratchPaper();
                shareTo();
                break;
            case R.id.tv_scratch_paper:
                showScratchPaper();
                break;
            case R.id.fl_corresponding_course:
                break;
            case R.id.fl_find_the_problem:
                BasisTopicFindProblemActivity.show(this, mBasisTopic);
                break;
        }
    }

    /**
     * Selected means editing: the draggable hint is shown, the adapter enters edit mode and the
     * button reads R.string.confirm; otherwise all three are reversed and the button reads
     * R.string.edit.
     */
    private void changeMistakeState() {
        if (tvMisTake.isSelected()) {
            tvMisTakeDraggable.setVisibility(View.VISIBLE);
            mistakeTagAdapter.toEditMode();
            tvMisTake.setText(getResources().getString(R.string.confirm));
        } else {
            tvMisTakeDraggable.setVisibility(View.GONE);
            mistakeTagAdapter.exitEditMode();
            tvMisTake.setText(getResources().getString(R.string.edit));
        }
    }

    private void shareTo() {
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.show();
        shareDialog.setShareCallback(new ShareDialog.ShareCallback() {
            @Override
            public void onNightModeChange() {

            }
        });
    }

    /**
     * Called from the answer listener; it only makes views visible, so repeated taps leave them
     * visible.
     */
    public void choose() {
        llSolution.setVisibility(View.VISIBLE);
        llComment.setVisibility(View.VISIBLE);
        rlComment.setVisibility(View.VISIBLE);
    }

    /**
     * The popup is anchored to the view with id in_title, which is looked up again on each call.
     */
    private void showScratchPaper() {
        if (scratchPaperPopup == null) {
            scratchPaperPopup = new ScratchPaperPopup(this);
        }
        scratchPaperPopup.show(findViewById(R.id.in_title));
    }

    private void dismissScratchPaper() {
        if (scratchPaperPopup != null) {
            scratchPaperPopup.dismiss();
        }
    }
}
