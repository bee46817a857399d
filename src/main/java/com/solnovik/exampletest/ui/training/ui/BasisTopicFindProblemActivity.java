/*
 * Shows a single topic for error checking, passed in as a `BaseTopicalInfo` parcelable extra.
 * `initTopic` fills in the stem text, an answer list that marks the user's chosen answer, the
 * correct answer reported back by the adapter, and the explanation. A question box's text length
 * drives a character counter and enables the confirm button. Both the back icon and the confirm
 * button leave the screen through `onBackPressed`.
 */
package com.solnovik.exampletest.ui.training.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.solnovik.exampletest.ui.training.bean.BaseTopicalChoiceList;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.widget.CounterLayout;

/**
 * 查错题
 */
public class BasisTopicFindProblemActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.tv_sources)
    TextView tvSources;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.tv_solution)
    TextView tvSolution;
    @BindView(R.id.et_ask_a_question)
    EditText etAskAQuestion;
    @BindView(R.id.counter)
    CounterLayout counter;
    /**
     * Set once in `initTopic` from the intent extra. The answer adapter and the solution text read
     * it from here.
     */
    private BaseTopicalInfo mBasisTopic;

    /**
     * Returns false without launching when the context or the topic is null. Returns true once
     * `startActivity` has been called.
     */
    public static boolean show(Context context, BaseTopicalInfo basisTopic) {
        if (context == null || basisTopic == null) {
            return false;
        }
        Intent intent = new Intent(context, BasisTopicFindProblemActivity.class);
        intent.putExtra("basisTopic", basisTopic);
        context.startActivity(intent);
        return true;
    }

    /**
     * Reads the "basisTopic" extra written by `show`; a null intent yields null.
     */
    public static BaseTopicalInfo getBasisTopic(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra("basisTopic");
    }

    @Override

    protected void initView() {
        initTopic();

    }

    private void initTopic() {
        BaseTopicalInfo basisTopic = getBasisTopic(getIntent());
        // Without a topic the screen closes before any view is filled.
        if (basisTopic == null) {
            finish();
            return;
        }
        mBasisTopic = basisTopic;
        ivLeft.setVisibility(View.VISIBLE);
        // The same stem text goes into both the sources view and the topic view.
        tvSources.setText(basisTopic.getStemText());
        tvTopic.setText(basisTopic.getStemText());
        rvAnswer.setLayoutManager(new LinearLayoutManager(this));
        AnswerListAdapter answerListAdapter = new AnswerListAdapter();
        answerListAdapter.setData(mBasisTopic);
        rvAnswer.setAdapter(answerListAdapter);
        // `showResult` is given the user's chosen answer to mark. The adapter sends the
        // correct-answer text back through `showCorrect`, which places it in `tvCorrect`.
        answerListAdapter.showResult(mBasisTopic.getChoiceAnswer());
        answerListAdapter.setClickListener(new AnswerListAdapter.AnswerClickListener() {
            @Override
            public void showCorrect(String bean) {
                tvCorrect.setText(bean);
            }

            @Override
            public void onMyItemClick(BaseTopicalChoiceList bean) {

            }
        });
        tvSolution.setText(mBasisTopic.getExplain());

        // Every edit reruns `onEdit`, so the counter and the confirm button track the current
        // length.
        etAskAQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onEdit();
            }
        });
        // Called once after setup so the counter and the button match whatever text the field
        // already holds. An empty field leaves confirm disabled.
        onEdit();
    }

    private void onEdit() {
        // The length comes straight from the EditText. For example, typing "abc" sets the counter
        // to 3 and enables confirm, while clearing the field sets it to 0 and disables confirm
        // again.
        int textLength = etAskAQuestion.length();
        counter.update(textLength);
        btnConfirm.setEnabled(textLength > 0);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick({R.id.iv_left, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two cases fall through, so the back icon and the confirm button share
            // `onBackPressed`.
            case R.id.iv_left:
            case R.id.btn_confirm:
                onBackPressed();
                break;
        }
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_basisi_topic_find_problem;
    }

    @Nullable
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
