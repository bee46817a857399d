/*
 * Shows one practice question and its analysis in a fragment. The first factory stores the
 * question, its zero-based index and the total in the arguments bundle. initView reads them back,
 * fills the stem, counter and answer list at once, and defers the comment and mistake-tag list
 * setup by 300 ms on a Handler that onDestroyView clears. Every bound click reaches onViewClicked,
 * which reveals the solution, toggles tag edit mode, opens BasisTopicFindProblemActivity or checks
 * a comment draft. A tag passed to the second factory travels through a static field, is consumed
 * in onStart, and getTags merges it into mistakeTagsList, the tag adapter and a JSON string.
 */
package com.solnovik.exampletest.ui.training.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.solnovik.exampletest.ui.training.bean.BaseTopicalChoiceList;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.ui.training.bean.TrainingCommitInfo;
import com.solnovik.exampletest.ui.training.bean.TrainingMistakeTag;
import com.solnovik.exampletest.ui.training.ui.BasisTopicFindProblemActivity;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.LongPressDialog;
import com.solnovik.exampletest.widget.FlowDragLayoutManager;
import com.solnovik.exampletest.widget.dialog.CommentDialog;
import com.solnovik.exampletest.widget.draggable.DragManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BasisTopicAnalysisFragment extends BaseFragment {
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
    /**
     * The comment draft input; its clicks also reach onViewClicked, where no case matches its id.
     */
    @BindView(R.id.tv_posted_commend)
    EditText tvPostedCommend;
    @BindView(R.id.fl_see_solution)
    FrameLayout flSeeSolution;
    @BindView(R.id.ll_solution_detail)
    LinearLayout llSolutionDetail;
    @BindView(R.id.rl_mistake_tag)
    RecyclerView rlMistakeTag;
    /**
     * Visible only while the tag list is in edit mode; changeMistakeState switches it together
     * with the adapter.
     */
    @BindView(R.id.tv_mistake_draggable)
    TextView tvMisTakeDraggable;
    /**
     * Its selected state is the edit-mode flag, and its text alternates between the confirm and
     * edit strings to match.
     */
    @BindView(R.id.tv_mistake_tag_confirm)
    TextView tvMisTake;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.fl_join_featured)
    FrameLayout flJoinFeatured;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Created with the fragment so getTags can feed it before initMistakeTag attaches it to
     * rlMistakeTag, which happens 300 ms after initView.
     */
    private MistakeTagAdapter mistakeTagAdapter = new MistakeTagAdapter();
    /**
     * Working set of tags; only getTags adds to or replaces entries, and each change is pushed to
     * mistakeTagAdapter.setData.
     */
    private List<TrainingMistakeTag> mistakeTagsList = new ArrayList<>();

    private BaseTopicalInfo mBasisTopic;
    /**
     * The no-argument constructor binds the Handler to the looper of the thread that creates the
     * fragment, so the delayed setup runs on that thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Comment last chosen for a reply through the comment callback; the tv_send case reads its
     * author's nickname.
     */
    TrainingCommitInfo commend1;

    /**
     * Comment history adapter, attached to rvCommend in initComment.
     */
    private CommendHistoryAdapter adapter = new CommendHistoryAdapter();

    public BasisTopicAnalysisFragment() {

    }

    /**
     * Stores the values under the keys the static getters read; for example position 2 and all 10
     * later display as "3" and "/10".
     */
    public static BasisTopicAnalysisFragment getInstance(int position, int all, BaseTopicalInfo bean) {
        BasisTopicAnalysisFragment fragment = new BasisTopicAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("all", all);
        bundle.putParcelable("BasisTopic", bean);
        fragment.setArguments(bundle);
        return fragment;
    }



    public static BasisTopicAnalysisFragment getInstance(TrainingMistakeTag content) {
        // The tag goes into the static field as well as the bundle; onStart applies the static
        // copy only in the instance whose bundle holds it.
        Trai_takeTag = content;
        BasisTopicAnalysisFragment fragment = new BasisTopicAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("content", content);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Shared by every instance of this class. getInstance(TrainingMistakeTag) sets it, and the
     * next onStart of the instance whose arguments hold it consumes it through getTags, which
     * resets it to null.
     */
    static TrainingMistakeTag Trai_takeTag;
    /**
     * The last JSON array string built by getTags; it stays null until getTags runs with a
     * non-null tag.
     */
    private String stas;
    /**
     * Commentary id of the comment whose praise callback fired most recently.
     */
    private String strCommentId;

    /**
     * 组装标签标签
     */
    private String getTags(TrainingMistakeTag content) {
        // A null tag returns "" before the list or the static field is touched, so Trai_takeTag
        // stays set in that case.
        JSONArray jsonArray = new JSONArray();
        if (content == null) {
            return "";
        }

        // A tag with an empty id, or with an id not yet listed, is appended first, so the loop
        // below finds it and emits it with its own tag text.
        if (content.getTagId().equals("") || !hasTagId(content.getTagId())) {
            mistakeTagsList.add(content);
        }
        // Each list entry becomes one object with id and tag keys, in list order. Example: the
        // list holds ids "1" and "2", and content has id "" and tag "x". Content is appended,
        // entries 1 and 2 take the third branch with their own text, and the appended entry takes
        // the first branch, giving three objects, the last being id "" and tag "x".
        for (TrainingMistakeTag taberList : mistakeTagsList) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (content.getTagId().equals(taberList.getTagId()) && content.getTagId().equals("")) {
                    jsonObject.put("id", taberList.getTagId());
                    jsonObject.put("tag", taberList.getTag());
                    mistakeTagAdapter.setData(mistakeTagsList);
                } else if (content.getTagId().equals(taberList.getTagId()) && !content.getTagId().equals("")) {
                    // A listed non-empty id keeps its id but takes content's tag text, and the
                    // stored entry is swapped for content so the adapter shows the new text.
                    jsonObject.put("id", taberList.getTagId());
                    jsonObject.put("tag", content.getTag());
                    mistakeTagsList.remove(taberList);
                    mistakeTagsList.add(content);
                    mistakeTagAdapter.setData(mistakeTagsList);
                } else if (!content.getTagId().equals(taberList.getTagId())) {
                    // Entries with another id keep their own text; a null tag is written as "" so
                    // every emitted object carries a tag key.
                    jsonObject.put("id", taberList.getTagId());
                    if (taberList.getTag() != null && taberList.getTag() != "") {
                        jsonObject.put("tag", taberList.getTag());
                    } else {
                        jsonObject.put("tag", "");
                    }
                }

                // The array put is inside the try, so an entry whose put throws JSONException is
                // left out of the array.
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        stas = jsonArray.toString();
        // Clearing the shared field makes the onStart check fail on later starts, so the same tag
        // is not merged again.
        Trai_takeTag = null;

        return stas;
    }

    /**
     * Linear scan with exact string match; getTags calls it only when the id is non-empty.
     */
    private boolean hasTagId(String tagId) {
        for (TrainingMistakeTag tag : mistakeTagsList) {
            if (tagId.equals(tag.getTagId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for a null bundle or one without a "content" entry, as with fragments built by
     * the three-argument factory.
     */
    public static TrainingMistakeTag getContent(Bundle bundle) {
        if (bundle != null) {
            return (TrainingMistakeTag) bundle.getParcelable("content");
        }
        return null;
    }

    /**
     * A missing bundle or key yields 0, which initTopic shows as "/0".
     */
    public static int getAll(Bundle bundle) {
        if (bundle != null) {
            return bundle.getInt("all");
        }
        return 0;
    }

    /**
     * Turns the stored zero-based position into a one-based label; a null bundle returns 1, and a
     * missing key also gives 0 + 1 = 1.
     */
    public static int getNumber(Bundle bundle) {
        if (bundle != null) {
            return bundle.getInt("position") + 1;
        }
        return 1;
    }

    /**
     * Null here makes initView stop before any view is filled.
     */
    public static BaseTopicalInfo getBasisTopic(Bundle bundle) {
        if (bundle != null) {
            return bundle.getParcelable("BasisTopic");
        }
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_analysis_basis_topic_paper;
    }

    @Override
    protected void initView(View view) {
        // Fragments built by the tag factory carry no question, so initView returns here, the
        // delayed list setup is never scheduled and mBasisTopic stays null.
        BaseTopicalInfo bean = getBasisTopic(getArguments());
        if (bean == null) {
            return;
        }
        mBasisTopic = bean;
        initTopic();
        // The comment and tag lists are built 300 ms later on mHandler; onDestroyView removes this
        // pending runnable so it never runs after the fragment's view is destroyed.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initComment();
                initMistakeTag();
            }
        }, 300);
        // The solution starts hidden behind the see-solution button; the fl_see_solution click
        // swaps the two.
        flSeeSolution.setVisibility(View.VISIBLE);
        llSolutionDetail.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Compares by reference, not equals, so only the instance whose arguments return the same
        // object that was passed to the tag factory merges it.
        if (Trai_takeTag != null && Trai_takeTag == getContent(getArguments())) {
            getTags(Trai_takeTag);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Drops every pending runnable and message on mHandler, including the delayed list setup.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }



    /**
     * Receives clicks from the seven views wired in the binding class; the fl_corresponding_course
     * case only breaks.
     */
    @OnClick({R.id.fl_see_solution, R.id.tv_posted_commend, R.id.fl_corresponding_course, R.id.fl_find_the_problem, R.id.fl_join_featured, R.id.tv_mistake_tag_confirm, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_see_solution:
                // Revealing the solution also forces the tag toggle off and applies it, so edit
                // mode ends whenever the detail is opened.
                flSeeSolution.setVisibility(View.GONE);
                llSolutionDetail.setVisibility(View.VISIBLE);
                tvMisTake.setSelected(false);
                changeMistakeState();
                break;
            case R.id.fl_join_featured:
                BasisTopicFindProblemActivity.show(getContext(), mBasisTopic);
                break;
            case R.id.tv_send:
                //发送评论
                String content = tvPostedCommend.getText().toString().trim();
                // Whitespace-only drafts are trimmed to empty, shown a toast, and the method
                // returns before reaching break.
                if (TextUtils.isEmpty(content)) {
                    T.showShort("评论不能为空");
                    return;
                }
                if (commend1 != null) {
                    content.contains(commend1.getUser().getNickname());
                }

                break;
            case R.id.fl_find_the_problem:
                BasisTopicFindProblemActivity.show(getContext(), mBasisTopic);
                break;
            case R.id.tv_mistake_tag_confirm:
                // Each click flips the selected state; changeMistakeState then sets the adapter
                // mode, the drag hint and the label to match it.
                tvMisTake.setSelected(!tvMisTake.isSelected());
                if (tvMisTake.getText().equals(getResources().getString(R.string.confirm))) {
                    "".equals(stas);
                }
                changeMistakeState();
                break;
            case R.id.fl_corresponding_course:
                break;
        }
    }

    private void initTopic() {
        // Requires mBasisTopic to be set; the source and topic views both receive the stem text.
        tvSources.setText(mBasisTopic.getStemText());
        tvTopic.setText(mBasisTopic.getStemText());
        tvAll.setText("/" + getAll(getArguments()));
        tvNumber.setText(getNumber(getArguments()) + "");
        rvAnswer.setLayoutManager(new LinearLayoutManager(getContext()));
        AnswerListAdapter adapter = new AnswerListAdapter();
        adapter.setData(mBasisTopic);
        rvAnswer.setAdapter(adapter);
        // showResult receives the stored choice answer; any text the adapter later passes to
        // showCorrect is written into tvCorrect.
        adapter.showResult(mBasisTopic.getChoiceAnswer());

        adapter.setClickListener(new AnswerListAdapter.AnswerClickListener() {
            @Override
            public void showCorrect(String correct) {
                tvCorrect.setText(correct);
            }

            @Override
            public void onMyItemClick(BaseTopicalChoiceList choiceList) {

            }
        });

        // The solution and comment sections are made visible only after the question is filled,
        // and only when initView found a question.
        llSolution.setVisibility(View.VISIBLE);
        llComment.setVisibility(View.VISIBLE);
        rlComment.setVisibility(View.VISIBLE);
    }

    List<TrainingCommitInfo> mClist;

    private void initComment() {
        rvCommend.setLayoutManager(new LinearLayoutManager(getContext()));
        // Attaches the field adapter, so the same history adapter instance is kept for the
        // fragment's life.
        rvCommend.setAdapter(adapter);


        adapter.setClickListener(new CommendHistoryAdapter.CommendClickListener() {

            @Override
            public void onMyItemLongClick(TrainingCommitInfo historyCommend) {
                // A long press opens LongPressDialog with the comment's text.
                longPressed(historyCommend.getContent());
            }

            @Override
            public void onMyItemClick(TrainingCommitInfo commend) {

            }

            @Override
            public void showUser(TrainingCommitInfo commend) {

            }

            @Override
            public void praise(TrainingCommitInfo commend) {
                // Praise records only the commentary id; the isLike result is not used further
                // here.
                strCommentId = commend.getCommentaryId();
                commend.isLike();
            }

            @Override
            public void seeMore(TrainingCommitInfo commend) {

            }

            @Override
            public void comment(TrainingCommitInfo commend) {
                // Keeping the target comment lets the tv_send case read its author. The draft is
                // prefilled with "@", the nickname and ":", and the cursor moves to the end, so
                // nickname "ann" gives "@ann:" with the cursor at 5.
                commend1 = commend;
                // Focusability is switched on before requestFocus so the input can take focus and
                // receive the soft keyboard.
                tvPostedCommend.setFocusable(true);
                tvPostedCommend.setFocusableInTouchMode(true);
                tvPostedCommend.requestFocus();
                KeyboardUtils.showSoftInput2(tvPostedCommend, getContext());


                tvPostedCommend.setText("@" + commend.getUser().getNickname() + ":");
                tvPostedCommend.setSelection(tvPostedCommend.getText().length());


            }

            @Override
            public void status(TrainingCommitInfo commend) {

            }
        });

    }


    private void initMistakeTag() {
        List<TrainingMistakeTag> stringList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            TrainingMistakeTag calendarBean = new TrainingMistakeTag();
            calendarBean.setEditable(Math.random() > 0.6f);
            calendarBean.setTag(getMistakeTag());
            stringList.add(calendarBean);
        }
        // Tags flow in rows through FlowDragLayoutManager, and DragManager.initDrag adds dragging
        // to the same adapter that getTags feeds.
        FlowDragLayoutManager manager = new FlowDragLayoutManager(getContext());
        rlMistakeTag.setLayoutManager(manager);
        DragManager.initDrag(rlMistakeTag, mistakeTagAdapter);
        rlMistakeTag.setAdapter(mistakeTagAdapter);
        mistakeTagAdapter.setClickListener(new MistakeTagAdapter.MistakeTagListener() {
            @Override
            public void onAdd() {

            }

            @Override
            public void onEdit(TrainingMistakeTag bean) {

            }
        });
    }


    private String getMistakeTag() {
        // Math.random() * 15 truncates to 0..14, and % 5 maps that to 0..4, so one of the five
        // numbered cases is always chosen.
        switch (((int) (Math.random() * 15) % 5)) {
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
     * Reads the selected flag of tvMisTake and sets the drag hint, the adapter mode and the label
     * together, so they never disagree after a call.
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


    private void longPressed(String commend) {
        // The dialog is shown first and its content is set afterwards.
        LongPressDialog longPressedDialog = new LongPressDialog(getContext());
        longPressedDialog.show();
        longPressedDialog.setContent(commend);
    }


    private void commend(TrainingCommitInfo commend) {
        // Builds a CommentDialog whose send and cancel callbacks leave the fragment unchanged,
        // then shows it.
        CommentDialog dialog = new CommentDialog(getContext(), new CommentDialog.EditCommendListener() {
            @Override
            public void send(String str) {

            }

            @Override
            public void onCanceled() {

            }
        });
        dialog.show();
    }


}
