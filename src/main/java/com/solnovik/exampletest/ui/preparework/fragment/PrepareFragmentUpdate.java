/*
 * Lists the exam skills of one exam and opens a detail screen for the tapped skill. newInstance
 * stores the exam id in the arguments. initView reads it back, attaches a PrepareAdapter1 to the
 * list and then asks the PreparePresenter to load skills for that id. The presenter answers
 * through showExamSkills, which either fills the adapter or, for a null or empty list, shows an
 * empty view in the MultipleStatusView.
 */
package com.solnovik.exampletest.ui.preparework.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.preparework.PrepareAdapter1;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.ExamSkillBean;
import com.solnovik.exampletest.bean.common.ExamSkillTypeBean;
import com.solnovik.exampletest.ui.preparework.PrepareDetailActivity;
import com.solnovik.exampletest.ui.preparework.contract.PrepareContract;
import com.solnovik.exampletest.ui.preparework.model.PrepareModel;
import com.solnovik.exampletest.ui.preparework.presenter.PreparePresenter;

import java.util.List;

/**
 * Shows the exam skills for the exam id given in the arguments; the presenter answers through
 * showExamSkills.
 */
public class PrepareFragmentUpdate extends BaseFragment<PreparePresenter> implements PrepareContract.PrepareView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.skill_multiple_status_view)
    MultipleStatusView multipleStatusView;
    PrepareAdapter1 adapter;
    /**
     * Exam id read from the arguments in initView; it stays null if the fragment was created
     * without arguments.
     */
    private String examId;

    public static PrepareFragmentUpdate newInstance(String id) {
        PrepareFragmentUpdate fragment = new PrepareFragmentUpdate();
        Bundle bundle = new Bundle();
        // The key "id" must match the one read back in initView.
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prepare;
    }

    @Override
    protected PreparePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The fragment passes itself as the view, so the presenter's results arrive in
        // showExamSkills.
        return new PreparePresenter(new PrepareModel(),this);
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            examId = getArguments().getString("id");
        }

        adapter = new PrepareAdapter1();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the list does not dispatch its scrolls to a nested-scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // @SingleClick lets the click aspect drop rapid repeated clicks
            @Override
            @SingleClick
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's own adapter parameter shadows the field, so the field is reached
                // through PrepareFragmentUpdate.this, and getItem(position) gives the tapped skill
                // bean.
                PrepareDetailActivity.start(getActivity(), PrepareFragmentUpdate.this.adapter.getItem(position));
            }
        });

        // The load starts only after the adapter is attached, because showExamSkills writes into it.
        presenter.loadSkills(examId);
    }




    @Override
    public void showExamSkills(List<ExamSkillBean> skills) {
        // Null and empty lists take the same branch. In that case setNewData is not called, so the
        // adapter keeps any rows it already held.
        if (skills != null && skills.size() != 0) {
            adapter.setNewData(skills);
        } else {
            // The list's parent is passed only so the layout's params resolve. attachToRoot is
            // false, so MultipleStatusView adds the view itself.
            View view = getLayoutInflater().inflate(R.layout.view_empty_common, (ViewGroup) recyclerView.getParent(), false);
            TextView textView = view.findViewById(R.id.empty_view_tv);
            textView.setText("暂无内容，敬请期待～");
            // The empty view fills both width and height.
            multipleStatusView.showEmpty(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void showSkillTypes(List<ExamSkillTypeBean> skillTypes) {

    }
}
