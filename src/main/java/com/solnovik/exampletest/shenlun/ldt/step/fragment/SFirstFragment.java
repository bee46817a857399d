/*
 * Shows one choice sub-question passed in through the fragment's arguments: its stem, a solution
 * text prefixed with 解析, and up to four options in layouts A to D. Tapping an option calls choose,
 * which shows that option's result and makes the solution visible. From then on the solution's
 * visibility serves as the answered flag, so later taps are ignored. All data comes from the
 * arguments, and no presenter is created.
 */
package com.solnovik.exampletest.shenlun.ldt.step.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.shenlun.step.S_QuestionTopicBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.widget.AnswerLayout3;

import java.util.List;

public class SFirstFragment extends BaseFragment {


    @BindView(R.id.tv_topic_first)
    TextView tvTopicFirst;
    @BindView(R.id.answer_a)
    AnswerLayout3 answerA;
    @BindView(R.id.answer_b)
    AnswerLayout3 answerB;
    @BindView(R.id.answer_c)
    AnswerLayout3 answerC;
    @BindView(R.id.answer_d)
    AnswerLayout3 answerD;
    @BindView(R.id.tv_solution)
    TextView tvSolution;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Set once in initView from the Parcelable argument.
     */
    private S_QuestionTopicBean.DataBean.ChoiceIdListBean choiceIdListBean;
    /**
     * Points at the layout of the option whose answer_ is "1"; stays null if no option is marked.
     */
    private AnswerLayout3 correct_answer;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_small_first;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView(View view) {
        // Needs arguments built by getInstance. Without them, or without the key, getArguments or
        // the bean is null and the next lines throw.
        choiceIdListBean = getArguments().getParcelable("choiceIdListBean");
        tvTopicFirst.setText(choiceIdListBean.getContent_());
        tvSolution.setText("解析：\n" + choiceIdListBean.getParsing_());
        initAnswer(choiceIdListBean.getTp_options_result());
    }

    private void initAnswer(List<S_QuestionTopicBean.DataBean.ChoiceIdListBean.TpOptionsResultBean> resultBeans) {
        // Only the first four options map to layouts; a fifth or later option matches no case and
        // is skipped. Each option's answer_ must be non-null, since equals is called on it. If
        // several options are marked "1", the last one marked wins.
        for (int i = 0; i < resultBeans.size(); i++) {
            switch (i) {
                case 0:
                    if (resultBeans.get(i).getAnswer_().equals("1")) {
                        correct_answer = answerA;
                    }
                    showAnswer(answerA, "A", resultBeans.get(i));
                    break;
                case 1:
                    if (resultBeans.get(i).getAnswer_().equals("1")) {
                        correct_answer = answerB;
                    }
                    showAnswer(answerB, "B", resultBeans.get(i));
                    break;
                case 2:
                    if (resultBeans.get(i).getAnswer_().equals("1")) {
                        correct_answer = answerC;
                    }
                    showAnswer(answerC, "C", resultBeans.get(i));
                    break;
                case 3:
                    if (resultBeans.get(i).getAnswer_().equals("1")) {
                        correct_answer = answerD;
                    }
                    showAnswer(answerD, "D", resultBeans.get(i));
                    break;
            }
        }
    }

    private void showAnswer(AnswerLayout3 answerLayout, String s, S_QuestionTopicBean.DataBean.ChoiceIdListBean.TpOptionsResultBean resultBean) {
        answerLayout.initAnswer1(s, resultBean);
    }

    /**
     * Stores the bean under the same key that initView reads back; the parsing string goes under
     * its own key.
     */
    public static SFirstFragment getInstance(S_QuestionTopicBean.DataBean.ChoiceIdListBean choiceIdListBean, String parsing) {
        SFirstFragment dtFirstFragment = new SFirstFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("choiceIdListBean", choiceIdListBean);
        bundle.putString("parsing", parsing);
        dtFirstFragment.setArguments(bundle);
        return dtFirstFragment;
    }

    /**
     * Positions outside 0 to 3 show no result but still reveal the solution.
     */
    public void choose(int position, S_QuestionTopicBean.DataBean.ChoiceIdListBean.TpOptionsResultBean bean) {
        switch (position) {
            case 0:
                answerA.showResult(bean, true);
                break;
            case 1:
                answerB.showResult(bean, true);
                break;
            case 2:
                answerC.showResult(bean, true);
                break;
            case 3:
                answerD.showResult(bean, true);
                break;
        }

        // Revealing the solution also locks the options, because onViewClicked checks this
        // visibility.
        tvSolution.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.answer_a, R.id.answer_b, R.id.answer_c, R.id.answer_d})
    public void onViewClicked(View view) {
        // Each tap passes the tapped layout's own getMyAnswer to choose, together with that
        // layout's index. Once tvSolution is visible, every branch does nothing.
        switch (view.getId()) {
            case R.id.answer_a:
                if (tvSolution.getVisibility() != View.VISIBLE)
                    choose(0, ((AnswerLayout3) view).getMyAnswer());
                break;
            case R.id.answer_b:
                if (tvSolution.getVisibility() != View.VISIBLE)
                    choose(1, ((AnswerLayout3) view).getMyAnswer());
                break;
            case R.id.answer_c:
                if (tvSolution.getVisibility() != View.VISIBLE)
                    choose(2, ((AnswerLayout3) view).getMyAnswer());
                break;
            case R.id.answer_d:
                if (tvSolution.getVisibility() != View.VISIBLE)
                    choose(3, ((AnswerLayout3) view).getMyAnswer());
                break;
        }
    }
}
