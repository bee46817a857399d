/*
 * Shows one judgement question whose data arrives as a parcelled JudgeBean in the fragment
 * arguments. initView reads that bean, fills the title and solution texts, then initData clears
 * every option's selection, hides the solution and lists the options through
 * ShenlunIndexListAdapter. The first tap on an unselected option marks it, switches the adapter to
 * answer mode, reveals the solution and may set the bean's select_true flag. Build instances
 * through getInstance so that the "judgeBean" argument exists before initView runs.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.adapter.ShenlunIndexListAdapter;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

/**
 * @Description : 申论第一题fragment
 */
public class BFirstFragment extends BaseFragment {

    @BindView(R.id.tv_topic_first)
    TextView tvTopicFirst;

    @BindView(R.id.tv_solution)
    TextView tvSolution;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    @BindView(R.id.rv_answer)
    RecyclerView rv_answer;

    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;

    /**
     * Null until initView reads it from the arguments, and all later steps depend on it.
     * getInstance is the only shown place that puts it there.
     */
    private ShenlunFirstBean.DataBean.JudgeBean judgeBean;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_b_first;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is created, so the fragment loads nothing itself and works only from its
        // arguments.
        return null;
    }

    @Override
    protected void initView(View view) {
        // The key must match the one written in getInstance. Without arguments, getArguments()
        // returns null and this line throws.
        judgeBean = getArguments().getParcelable("judgeBean");
        tvTopicFirst.setText(judgeBean.getTitle());
        // The text is set here but hidden in initData, so it appears only after an option is
        // picked.
        tvSolution.setText("解析：\n" + judgeBean.getParsing());


        initData();
    }

    private void initData() {
        // Clears the selection flags on the same option objects the adapter shows, so each view
        // creation starts unanswered. select_true is not touched here.
        for (ShenlunFirstBean.DataBean.JudgeBean.OptionListBean optionListBean : judgeBean.getOptionList()) {
            optionListBean.setSelected(false);
        }
        tvSolution.setVisibility(View.GONE);


        ShenlunIndexListAdapter shenlunIndexListAdapter = new ShenlunIndexListAdapter(R.layout.item_answerlayout,
                judgeBean.getOptionList(), getActivity(), false);
        rv_answer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_answer.setAdapter(shenlunIndexListAdapter);

        rv_picture.setLayoutManager(new GridLayoutManager(getActivity(), 4));  // 设置为4列


        shenlunIndexListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on an option that is already selected are ignored. A tap on a different
                // option still marks it, but by then the solution is visible, so select_true
                // cannot change.
                if (!judgeBean.getOptionList().get(position).isSelected()) {
                    judgeBean.getOptionList().get(position).setSelected(true);

                    // The answer "1" marks a correct option. Only a first pick sets select_true,
                    // so a correct option tapped after the solution is shown does not count.
                    if (tvSolution.getVisibility() != View.VISIBLE
                            && judgeBean.getOptionList().get(position).getAnswer().equals("1")) {
                        judgeBean.setSelect_true(true);
                    }

                    // The answer mode applies to every row, so the whole list is rebound instead
                    // of only the tapped item.
                    shenlunIndexListAdapter.setShowAnswer(true);
                    tvSolution.setVisibility(View.VISIBLE); // 显示解析
                    shenlunIndexListAdapter.notifyDataSetChanged();

                }
            }
        });

    }

    /**
     * Wraps the bean in a Bundle under the "judgeBean" key that initView reads.
     */
    public static  BFirstFragment getInstance(ShenlunFirstBean.DataBean.JudgeBean judgeBean){
        BFirstFragment fragment = new BFirstFragment();
        Bundle bundle = new Bundle();// 创建Bundle对象
        bundle.putParcelable("judgeBean",judgeBean);
        fragment.setArguments(bundle); // 为Fragment设置参数
        return fragment;
    }
}
