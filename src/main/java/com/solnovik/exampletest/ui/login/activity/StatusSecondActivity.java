/*
 * Question text, description and options arrive through setQuestions after the presenter is asked
 * for them in initData. Tapping an option changes the options' selected flags and the list of
 * chosen ids together, so at most one option is chosen at a time. The next button sends the
 * question id and the chosen id to the presenter, and a successful push opens the province choice.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.Option;
import com.solnovik.exampletest.bean.common.RegistQuestion;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.login.QuestionAdapter;
import com.solnovik.exampletest.ui.login.contract.RegistQuestionContract;
import com.solnovik.exampletest.ui.login.presenter.KtRegistQuestionPresenter;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Second registration step. It asks the single-choice question 1 and then opens the province
 * choice.
 */
public class StatusSecondActivity extends BaseActivity<KtRegistQuestionPresenter> implements RegistQuestionContract.RegistQuestionView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_success_desc)
    TextView tvSuccessDesc;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    private QuestionAdapter adapter;
    /**
     * Holds at most one option id and always matches the option whose selected flag is set; it is
     * the answer that gets pushed.
     */
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Set only by setQuestions; a non-empty selectedIds needs options, which arrive in the same
     * call, so the push never runs before this is set.
     */
    private String questionId;


    @Override
    public void setQuestions(@NotNull RegistQuestion registQuestion) {
        tvSuccessDesc.setText(registQuestion.getContent());
        tvDesc.setText(registQuestion.getDescription());
        questionId = registQuestion.getId();
        adapter.setNewData(registQuestion.getOptions());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_status_second;
    }

    @Override
    protected KtRegistQuestionPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new KtRegistQuestionPresenter(this);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        adapter = new QuestionAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Option item = adapter.getItem(position);
                if (item != null) {
                    // Tapping the chosen option again clears the choice, so the next button then
                    // shows the prompt instead of pushing.
                    if (item.getSelected()) {
                        selectedIds.remove(item.getId());
                        item.setSelected(false);
                    } else {
                        // Every option is cleared before the tapped one is set, and the id list is
                        // replaced rather than added to, so choosing B after A leaves only B in
                        // both.
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            Option itemAt = adapter.getItem(i);
                            itemAt.setSelected(false);
                        }
                        item.setSelected(true);
                        selectedIds.clear();
                        selectedIds.add(item.getId());
                    }
                }
                // The whole list is rebound because a tap can change two rows: the one being
                // cleared and the one being chosen.
                adapter.notifyDataSetChanged();
            }
        });
        // Asks for question 1; setQuestions fills the list when it arrives.
        presenter.getQuestion(1);
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Empty after no tap, or after a second tap on the chosen option.
                if (selectedIds.size() == 0) {
                    ToastUtils.showLongToast("请选择一项");
                } else {
                    presenter.pushQuestionAnswer(questionId, selectedIds);
                }
                break;
        }
    }

    @Override
    public void onPushAnswerSuccess() {
        AppRouter.openChooseProvince(context);
    }
}
