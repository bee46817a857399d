/*
 * Shows an answer sheet as a five-column grid of CorrectAnswerResult.DataBean items. newInstance
 * stores the item list and a tab index in the arguments bundle, and initView reads both back and
 * passes them to an AnswerResultAdapter2 on the bound RecyclerView. The arguments must be in place
 * before the view is created, so the fragment should come from newInstance.
 */
package com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.adapter.AnswerResultAdapter2;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_BasicTopic;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetFragment extends BaseFragment {

    /**
     * Assigned by AnswerSheetFragment_ViewBinding from the view with id recycleView, and set back
     * to null when that binding is unbound.
     */
    @BindView(R.id.recycleView)
    RecyclerView answerProgress;
    private List<CorrectAnswerResult.DataBean> dataBeanArrayList;
    private int currentTab;
    private AnswerSheetItemCallback answerSheetItemCallback;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_answer;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is needed, because the fragment only shows data passed in its arguments.
        return null;
    }

    @Override
    protected void initView(View view) {
        // Needs arguments written under the same key strings as newInstance uses, because
        // getArguments() is used without a check.
        dataBeanArrayList = getArguments().getParcelableArrayList("dataBeanArrayList");
        // Bundle.getInt returns 0 when the key is absent.
        currentTab = getArguments().getInt("currentTab");
        // Five columns, so for example 12 items are laid out in rows of 5, 5 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        answerProgress.setLayoutManager(gridLayoutManager);
        AnswerResultAdapter2 answerResultAdapter2 = new AnswerResultAdapter2(dataBeanArrayList, currentTab);
        answerProgress.setAdapter(answerResultAdapter2);
    }

    public void setAnswerSheetCallback(AnswerSheetItemCallback answerSheetItemCallback) {
        this.answerSheetItemCallback = answerSheetItemCallback;
    }

    public interface AnswerSheetItemCallback {
        void showTopic(XinCe_BasicTopic.DataBean.QuestionDataBean dataBean, int position);
    }

    /**
     * putParcelableArrayList needs an ArrayList of Parcelable items, which is why this takes an
     * ArrayList rather than a List.
     */
    public static AnswerSheetFragment newInstance(ArrayList<CorrectAnswerResult.DataBean> dataBeanArrayList, int currentTab) {
        AnswerSheetFragment answerFragment = new AnswerSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("dataBeanArrayList", dataBeanArrayList);
        bundle.putInt("currentTab", currentTab);
        answerFragment.setArguments(bundle);
        return answerFragment;
    }
}
