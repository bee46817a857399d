/*
 * Shows an answer sheet as a five-column grid of topics, and turns a tap on a cell into a request
 * to display that topic. newInstance places the topic list and a show-answer flag in the
 * arguments; initView reads them back, builds the adapter and installs a click listener. On each
 * tap the listener looks for a receiver in order: the callback set through setAnswerSheetCallback,
 * then the parent fragment, then the host activity. It passes along the topic's true position
 * rather than the grid index.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.xingce.alltrue.adapter.XieCe_AnswerSheetAdapter;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

import java.util.ArrayList;
import java.util.List;

public class TestFragment3 extends BaseFragment {
    @BindView(R.id.recycleView)
    RecyclerView answerProgress;

    /**
     * Copied from the arguments in initView and handed to the adapter, which decides from it how
     * each cell is drawn.
     */
    private boolean showAnswer;

    /**
     * Holds the same list the adapter displays, so a grid position indexes both.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeanList;
    /**
     * Set only through setAnswerSheetCallback; it is not kept in the arguments, so it is null
     * after the fragment is recreated.
     */
    private AnswerSheetItemCallback answerSheetItemCallback;

    @Override
    protected void initView(View view) {
        // Reads the arguments that newInstance wrote; a fragment built any other way has no
        // arguments, and this line throws.
        topicListBeanList = getArguments().getParcelableArrayList("topicListBeanList");
        showAnswer = getArguments().getBoolean("showAnswer", false);
        // Five columns: with 12 topics the grid shows rows of 5, 5 and 2.
        answerProgress.setLayoutManager(new GridLayoutManager(getContext(), 5));
        XieCe_AnswerSheetAdapter xieCe_answerSheetAdapter = new XieCe_AnswerSheetAdapter(R.layout.item_answer_sheet, topicListBeanList, showAnswer);
        answerProgress.setAdapter(xieCe_answerSheetAdapter);
        xieCe_answerSheetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // On a recreated page the field is null, so the parent dialog or the host activity
                // is used instead.
                AnswerSheetItemCallback answerSheetItemCallback = TestFragment3.this.answerSheetItemCallback != null
                        ? TestFragment3.this.answerSheetItemCallback
                        : getParentFragment() instanceof AnswerSheetItemCallback ? (AnswerSheetItemCallback) getParentFragment()
                        : getActivity() instanceof AnswerSheetItemCallback ? (AnswerSheetItemCallback) getActivity() : null;
                // With no receiver found, the tap is ignored.
                if (answerSheetItemCallback != null) {
                    LogUtil.e("实际位置" + topicListBeanList.get(position).getTrue_position());
                    // The grid index is converted to getTrue_position, so the receiver gets the
                    // topic's own position rather than its cell in this grid.
                    answerSheetItemCallback.showTopic(topicListBeanList.get(position).getTrue_position());
                }
            }
        });
    }

    /**
     * Must be called again after every recreation; otherwise taps fall back to the parent fragment
     * or the activity.
     */
    public void setAnswerSheetCallback(AnswerSheetItemCallback answerSheetItemCallback) {
        this.answerSheetItemCallback = answerSheetItemCallback;
    }

    public static TestFragment3 newInstance(ArrayList<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeanList, boolean showAnswer) {
        TestFragment3 testFragment3 = new TestFragment3();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("topicListBeanList", topicListBeanList);
        bundle.putBoolean("showAnswer", showAnswer);
        testFragment3.setArguments(bundle);
        return testFragment3;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_answer;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle bundle) {
        return null;
    }

    /**
     * Implemented by whatever shows the topics; showTopic receives the value from
     * getTrue_position, not the index in the grid.
     */
    public interface AnswerSheetItemCallback {
        void showTopic(int position);
    }
}
