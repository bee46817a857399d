/*
 * Shows an answer sheet as a five-column grid of topic cells and reports which topic the user
 * tapped. newInstance stores the topic list and a show-answer flag in the arguments; initView
 * reads them back, builds the grid adapter and attaches a click handler. On each tap the handler
 * chooses a listener at that moment and passes it the tapped item's true position rather than its
 * index in the grid.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.alltrue.XieCe_AnswerSheetAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TestFragment3 extends BaseFragment  {
    @BindView(R.id.answerProgress)
    RecyclerView answerProgress;
    /**
     * Filled in initView from the arguments. It backs the adapter, and the click handler indexes
     * it with the adapter position, so both see the same order.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicList;
    private boolean showAnswer;
    private OnTopicSelectListener topicSelectListener;


    /**
     * The list goes into the arguments under "topicListBeanList", the key initView reads back.
     */
    public static TestFragment3 newInstance(ArrayList<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicList,boolean showAnswer) {
        TestFragment3 answerTestFragment = new TestFragment3();
        Bundle args = new Bundle();
        args.putParcelableArrayList("topicListBeanList", topicList);
        args.putBoolean("showAnswer", showAnswer);
        answerTestFragment.setArguments(args);
        return answerTestFragment;
    }

    /**
     * Can be set at any time. While no listener is set, taps go to the parent dialog if it is an
     * OnTopicSelectListener, and are ignored otherwise.
     */
    public void setOnTopicSelectListener(OnTopicSelectListener kaoDianListener) {
        this.topicSelectListener = kaoDianListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer;
    }

    @Override
    protected void initView(View view) {
        topicList = getArguments().getParcelableArrayList("topicListBeanList");
        // A missing flag defaults to false.
        showAnswer = getArguments().getBoolean("showAnswer", false);
        // Five cells per row, so adapter position 7 lands in the second row, third column.
        answerProgress.setLayoutManager(new GridLayoutManager(getContext(), 5));
        BaseQuickAdapter<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean, BaseViewHolder> adapter = new XieCe_AnswerSheetAdapter(R.layout.item_answer_sheet, topicList,showAnswer);
        answerProgress.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // On a recreated page the field is null, so the parent dialog is used instead.
                OnTopicSelectListener topicSelectListener = TestFragment3.this.topicSelectListener != null
                        ? TestFragment3.this.topicSelectListener
                        : getParentFragment() instanceof OnTopicSelectListener ? (OnTopicSelectListener) getParentFragment() : null;
                if (topicSelectListener != null) {
                    // Grid index and true position can differ: tapping index 3 sends
                    // topicList.get(3).getTrue_position(), whatever value that item carries.
                    LogUtils.logDebug("实际位置"+topicList.get(position).getTrue_position());
                    topicSelectListener.onTopicSelected(topicList.get(position).getTrue_position());
                }
            }
        });

    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    /**
     * Either set through setOnTopicSelectListener or implemented by the parent fragment; it is
     * called once per tapped cell when one is found.
     */
    public interface OnTopicSelectListener {
        /**
         * 题目选中回调
         *
         * @param position 题目的实际位置
         */
        void onTopicSelected(int position);
    }
}
