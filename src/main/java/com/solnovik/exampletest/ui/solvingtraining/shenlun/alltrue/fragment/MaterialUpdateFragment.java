/*
 * Shows one question built from a title and a list of text parts, and collects the user's typed
 * answer. newInstance stores the ids, title, content list and file list as arguments. initView
 * hides the source label, joins the content parts into the requirement label, optionally loads a
 * saved answer from TestTopicRepository, and tracks the edit box through a TextWatcher.
 * createPostAnswer returns the current answer together with the topic and exam ids. The contract
 * callbacks do nothing.
 */
package com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialBeanUpdate;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.PostAnswer;
import com.solnovik.exampletest.bean.storage.TestTopicRecode;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.TestTopicRecodeCallback;
import com.solnovik.exampletest.dao2.TestTopicRepo;
import com.solnovik.exampletest.permission.repository.TestTopicRepository;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.material.AnswerContract;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.model.AllmaterialModel;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.presenter.AlltruePresenter;
import com.solnovik.exampletest.widget.textview.CounterLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 解法训练 ----summary
 */
public class MaterialUpdateFragment extends BaseFragment<AlltruePresenter> implements AnswerContract.MaterialView {
    private boolean showMyAnswer;
    @BindView(R.id.tv_sources)
    TextView tv_sources;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_claim)
    TextView tv_claim;
    @BindView(R.id.tv_check_point_number)
    CounterLayout tv_check_point_number;
    @BindView(R.id.tv_next_question)
    TextView tv_next_question;
    @BindView(R.id.et_summarize)
    EditText et_summarize;

    private String topicId;
    private String examId;
    private String title;
    /**
     * Text parts read from the "contentList" argument and joined into tv_claim.
     */
    private List<String> contentList;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Latest text of et_summarize, written only by the watcher. It stays null until the box
     * changes after the watcher is added.
     */
    private String answerText;


    /**
     * contentList and fileListBeanList are cast to ArrayList before they are stored, so callers
     * must pass ArrayList instances. Any other List type makes the cast throw ClassCastException.
     * The keys must match the ones initView reads.
     */
    public static Fragment newInstance(int params, String examId, String topicId, String title, List<String> contentList, List<AllmaterialBeanUpdate.DataBean.BigTopicListBean.TopicListBean.RequireListBean.FileListBean> fileListBeanList, boolean showMyAnswer) {
        Fragment fragment = new MaterialUpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", params);
        bundle.putString("id", topicId);
        bundle.putString("exam_id", examId);
        bundle.putString("title", title);
        bundle.putStringArrayList("contentList", (ArrayList<String>) contentList);
        bundle.putParcelableArrayList("fileListBeanList", (ArrayList<? extends Parcelable>) fileListBeanList);
        bundle.putBoolean("showMyAnswer", showMyAnswer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showUpdate(AllmaterialBeanUpdate allmaterialBeanUpdate) {

    }

    @Override
    public void showAnswer(AllmaterialAnswer_bean allmaterialAnswer_bean) {


    }

    @Override
    public void showResult(BaseResult baseResult) {

    }

    @Override
    public void showMaterial(Allmaterial_bean allmaterial_bean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material;
    }

    @Override
    protected AlltruePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AlltruePresenter(new AllmaterialModel(), this);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

    }

    /**
     * Before initView the ids are null, and an untouched box gives a null answer text.
     */
    public PostAnswer createPostAnswer() {
        PostAnswer postAnswer = new PostAnswer(topicId, examId, answerText);
        return postAnswer;
    }

    @Override
    protected void initView(View rootView) {
        // The source label is always hidden here, because this variant carries no source text.
        tv_sources.setVisibility(View.GONE);
        topicId = getArguments().getString("id");
        examId = getArguments().getString("exam_id");
        showMyAnswer = getArguments().getBoolean("showMyAnswer");

        title = getArguments().getString("title");
        contentList = getArguments().getStringArrayList("contentList");


        tv_topic.setText(title);
        // Parts are joined with no separator, and the label is reset after each part, so it ends
        // with the full text. For example, ["a", "b"] shows "a" and then "ab". An empty list
        // leaves tv_claim as the layout set it.
        StringBuilder builderClaim = new StringBuilder();
        for (String s : contentList) {
            builderClaim.append(s);
            tv_claim.setText(builderClaim.toString());
        }

        // A stored answer goes into the box through setText, and a null record leaves it
        // unchanged. answerText picks up the loaded text only if the callback runs after the
        // watcher below is added.
        if (showMyAnswer) {
            TestTopicRepository testTopicRepository = new TestTopicRepository(new AppExecutors(), TestTopicRepo.getInstance());

            testTopicRepository.queryTopic(examId, topicId, new TestTopicRecodeCallback() {
                @Override
                public void onTestTopicRecodeLoaded(TestTopicRecode recode) {
                    if (recode != null) {
                        et_summarize.setText(recode.getTopicAnswer());
                    }
                }

                @Override
                public void onTopicIndexChanged(int index) {

                }

                @Override
                public void onTestTopicRecodesLoaded(List<TestTopicRecode> recodes) {

                }
            });
        }


        et_summarize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit replaces answerText with the whole text of the box.
            @Override
            public void afterTextChanged(Editable editable) {
                answerText = editable.toString();
            }
        });
    }


}
