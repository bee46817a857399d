/*
 * Shows one judged question passed in as a parcelable bean: its title, its option list and a
 * parsing text that stays hidden until the user picks an option. initView reads the bean from the
 * arguments and fills the texts, then setupOptions clears every option's selected flag, hides the
 * solution and wires the option list to an adapter. The first tap on an unselected option marks
 * it, may set the bean's select_true flag, switches the adapter to multi-select and reveals the
 * solution. Taps on an option that is already selected are ignored. rv_picture only gets a
 * four-column grid layout manager in this class.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.frgment;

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
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.ShenlunIndexListAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;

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

    private ShenlunFirstBean.DataBean.JudgeBean judgeBean;

    /**
     * The bean is stored in the arguments Bundle under "judgeBean", the key initView reads it back
     * from, so the fragment must be built through this method.
     */
    public static BFirstFragment newInstance(ShenlunFirstBean.DataBean.JudgeBean judgeBean) {
        BFirstFragment fragment = new BFirstFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("judgeBean", judgeBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // getArguments() is null if the fragment was not made by newInstance, and this line would
        // then throw.
        judgeBean = getArguments().getParcelable("judgeBean");
        tvTopicFirst.setText(judgeBean.getTitle());
        tvSolution.setText("解析：\n"+judgeBean.getParsing());
        setupOptions();
    }

    private void setupOptions() {
        // Clears every option's selected flag, so each time the view is set up the list starts
        // with nothing picked.
        for(ShenlunFirstBean.DataBean.JudgeBean.OptionListBean optionListBean:judgeBean.getOptionList()){
            optionListBean.setSelected(false);
        }
        // The solution's visibility doubles as the "already answered" marker that the click
        // handler checks before setting select_true.
        tvSolution.setVisibility(View.GONE);
        ShenlunIndexListAdapter answerAdapter = new ShenlunIndexListAdapter(R.layout.item_answerlayout,judgeBean.getOptionList(),getActivity(),false);
        rv_answer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_answer.setAdapter(answerAdapter);
        int span=4;
        rv_picture.setLayoutManager(new GridLayoutManager(getActivity(), span));
        answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An option that is already selected is left alone, so repeat taps neither
                // reselect it nor refresh the list.
                if(judgeBean.getOptionList().get(position).isSelected()){
                    return;
                }else {
                    judgeBean.getOptionList().get(position).setSelected(true);
                    // Only a first pick whose answer equals "1" sets select_true. Any other pick
                    // leaves the flag as it was.
                    if(tvSolution.getVisibility() != View.VISIBLE
                            && judgeBean.getOptionList().get(position).getAnswer().equals("1")){
                        judgeBean.setSelect_true(true);
                    }
                    // The adapter is switched to multi-select on every accepted tap, not only the
                    // first one.
                    answerAdapter.setMultiSelect(true);
                    tvSolution.setVisibility(View.VISIBLE);
                    // A full refresh is used because the mode change and the new selection can
                    // affect how every row is drawn.
                    answerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_b_first;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
