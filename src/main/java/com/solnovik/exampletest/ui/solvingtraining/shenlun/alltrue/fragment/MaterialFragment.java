/*
 * Shows one summarizing question and collects the user's typed answer. newInstance stores the
 * source, topic and requirement text plus the topic and exam ids as arguments. initView fills the
 * labels from them, optionally loads a saved answer from TestTopicRepository into the edit box,
 * and keeps answerText in step with the box through a TextWatcher. A caller reads the current
 * answer through createPostAnswer, which pairs it with the topic and exam ids. The presenter is
 * created, but the contract callbacks do nothing.
 */
package com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 解法训练 ----summary
 */
public class MaterialFragment extends BaseFragment<AlltruePresenter> implements AnswerContract.MaterialView {

    /**
     * Whether initView looks up a stored answer for this exam and topic.
     */
    private boolean showMyAnswer;
    private String topicId;
    private String examId;

    @BindView(R.id.tv_next_question)
    TextView tv_next_question;
    @BindView(R.id.et_summarize)
    EditText et_summarize;
    @BindView(R.id.tv_check_point_number)
    CounterLayout tv_check_point_number;
    @BindView(R.id.tv_sources)
    TextView tv_sources;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_claim)
    TextView tv_claim;
    /**
     * Latest text of et_summarize, written only by the watcher set up in initView. It stays null
     * until the box's text changes after the watcher is added.
     */
    private String answerText;

    /**
     * The keys here must match the ones initView reads. A null or empty source text hides its
     * label.
     */
    public static Fragment newInstance(int index, String exam_id, String id, String tv_sources, String tv_topic, String tv_claim, boolean showMyAnswer) {
        Fragment fragment = new MaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        bundle.putString("exam_id", exam_id);
        //主题id
        bundle.putString("id", id);
        //来源
        bundle.putString("tv_sources", tv_sources);
        //主题
        bundle.putString("tv_topic", tv_topic);
        //答题需求
        bundle.putString("tv_claim", tv_claim);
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
     * Builds the answer from the current fields. Before initView the ids are null, and answerText
     * stays null until the box changes, so an untouched box gives a null answer.
     */
    public PostAnswer createPostAnswer() {
        PostAnswer postAnswer = new PostAnswer(topicId, examId, answerText);
        return postAnswer;
    }

    @Override
    protected void initView(View rootView) {
        // A missing or empty source hides the label instead of leaving a blank line.
        if (TextUtils.isEmpty(getArguments().getString("tv_sources"))) {
            tv_sources.setVisibility(View.GONE);
        } else {
            tv_sources.setText(getArguments().getString("tv_sources"));
            tv_sources.setVisibility(View.VISIBLE);
        }


        tv_topic.setText(getArguments().getString("tv_topic"));
        tv_claim.setText(getArguments().getString("tv_claim"));
        topicId = getArguments().getString("id");
        examId = getArguments().getString("exam_id");
        showMyAnswer = getArguments().getBoolean("showMyAnswer");

        // A stored answer goes into the box through setText, and a null record leaves the box as
        // it is. The watcher is added after this call, so answerText picks up the loaded text only
        // when the callback runs after the watcher is in place.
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

            // Each edit replaces answerText with the box's full text, so createPostAnswer always
            // sees the latest content.
            @Override
            public void afterTextChanged(Editable editable) {
                answerText = editable.toString();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
