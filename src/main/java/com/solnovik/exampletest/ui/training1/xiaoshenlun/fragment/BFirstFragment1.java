/*
 * Shows one judgment question and its options. initView reads the question bean and a restart flag
 * from the arguments that newInstance stored. It fills the title and parsing texts, then builds
 * the option list in a RecyclerView. While the options are set up, every option's selected flag is
 * cleared. ll_layout is hidden when restart is true and shown otherwise, and the adapter receives
 * !restart. Tapping an option stores its index, which getSelectedIndex returns, and makes the
 * parsing text visible. onAttach casts the host to X_FirstActivity, so the fragment only works
 * inside that activity.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.training.xiaoshenlun.ShenlunIndexListAdapter1;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_FirstBean;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_FirstActivity;

public class BFirstFragment1 extends BaseFragment {

    @BindView(R.id.tv_topic_first)
    TextView tvTopicFirst;
    @BindView(R.id.tv_solution)
    TextView tvSolution;
    private X_FirstBean.DataBean.QuestionJudgmentBean question;
    /**
     * Starts at 0 and changes only on a tap, so getSelectedIndex returns 0 before any option is
     * chosen.
     */
    private int selectedIndex;


    @BindView(R.id.rv_answer)
    RecyclerView rv_answer;
    private X_FirstActivity activity;
    private boolean restart;

    //重新设置
    private void setupOptions() {
        // Options are reset before the adapter sees them, so the list always opens with nothing
        // selected.
        for (X_FirstBean.DataBean.QuestionJudgmentBean.OptionListBean optionListBean : question.getOptionList()) {
            optionListBean.setSelected(false);
        }
        if (restart) {
            ll_layout.setVisibility(View.GONE);
        } else {
            ll_layout.setVisibility(View.VISIBLE);
        }
        // The adapter gets the inverse of restart, which is the same condition that makes
        // ll_layout visible above.
        ShenlunIndexListAdapter1 shenlunIndexListAdapter = new ShenlunIndexListAdapter1(R.layout.layout_answer4, question.getOptionList(),!restart);
        rv_answer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_answer.setAdapter(shenlunIndexListAdapter);
        shenlunIndexListAdapter.setListener(new ShenlunIndexListAdapter1.OnIndexSelectedListener() {
            @Override
            public void onIndexSelected(int index) {
                //记录当前选中的位置
                selectedIndex = index;
                question.getOptionList().get(index).getAnswer();
                tvSolution.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The argument keys must match the ones initView reads, or question will be null there.
     */
    public static BFirstFragment1 newInstance(X_FirstBean.DataBean.QuestionJudgmentBean questionJudgmentBean, boolean restart) {
        BFirstFragment1 fragment = new BFirstFragment1();
        Bundle bundle = new Bundle();
        bundle.putParcelable("questionJudgmentBean", questionJudgmentBean);
        bundle.putBoolean("restart", restart);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    protected void initView(View view) {
        question = getArguments().getParcelable("questionJudgmentBean");
        restart = getArguments().getBoolean("restart");
        tvTopicFirst.setText(question.getTitle());
        tvSolution.setText(question.getParsing());
        setupOptions();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an X_FirstActivity.
        activity = (X_FirstActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_x_first1;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

}
