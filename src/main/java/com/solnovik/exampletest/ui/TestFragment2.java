/*
 * Shows a five-column grid of question items for one tab and passes each tapped item, with its
 * position, to a callback set by the host. newInstance puts the question list and the tab index
 * into the arguments Bundle, and initView reads them back under the same keys before building the
 * adapter, which takes both in its constructor. The callback is looked up at tap time, so it can
 * be registered at any point; with none set, taps are ignored.
 */
package com.solnovik.exampletest.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.AnswerSheetAdapter1;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_BasicTopic;

import java.util.ArrayList;
import java.util.List;

public class TestFragment2 extends BaseFragment {
    @BindView(R.id.recycleView)
    RecyclerView answerProgress;

    private List<XinCe_BasicTopic.DataBean.QuestionDataBean> questionDataBeanList;
    private AnswerSheetItemCallback answerSheetItemCallback;
    private int currentTab;


    @Override
    protected void initView(View view) {
        questionDataBeanList = getArguments().getParcelableArrayList("questionDataBeanList");
        // Bundle.getInt gives 0 when the key is absent, so a missing tab falls back to tab 0.
        currentTab = getArguments().getInt("currentTab");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        answerProgress.setLayoutManager(gridLayoutManager);
        AnswerSheetAdapter1 answerSheetAdapter = new AnswerSheetAdapter1(questionDataBeanList, currentTab);
        answerProgress.setAdapter(answerSheetAdapter);
        answerSheetAdapter.setOnItemClickListener(new AnswerSheetAdapter1.OnItemClickListener() {
            @Override
            public void onClickitem(XinCe_BasicTopic.DataBean.QuestionDataBean info, int position) {
                if (answerSheetItemCallback != null) {
                    // The item and position are passed on exactly as the adapter reports them.
                    answerSheetItemCallback.showTopic(info, position);
                }
            }
        });

    }

    public void setAnswerSheetCallback(AnswerSheetItemCallback answerSheetItemCallback) {
        this.answerSheetItemCallback = answerSheetItemCallback;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_answer;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    public interface AnswerSheetItemCallback {
        void showTopic(XinCe_BasicTopic.DataBean.QuestionDataBean info, int position);
    }

    /**
     * Android keeps fragment arguments across recreation, so initView can read these values again
     * after a restore.
     */
    public static TestFragment2 newInstance(ArrayList<XinCe_BasicTopic.DataBean.QuestionDataBean> basicTopics, int currentTab) {
        TestFragment2 testFragment = new TestFragment2();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("questionDataBeanList", basicTopics);
        bundle.putInt("currentTab", currentTab);
        testFragment.setArguments(bundle);
        return testFragment;

    }


}
