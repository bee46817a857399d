/*
 * Builds the answer-sheet grid from a topic list and a showAnswer flag that newInstance stores in
 * the argument bundle and initView reads back. Tapping a cell hands that topic's true position to
 * the registered listener. The listener is looked up at tap time, so it may be set before or after
 * initView. Its OnPositionSelectListener is a separate nested type from MockTestFragment's, so a
 * listener written for one cannot be registered on the other.
 */
package com.solnovik.exampletest.ui.mockexam.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;
import com.solnovik.exampletest.ui.mockexam.adapter.MockAnswerSheetAdapter;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Same answer-sheet grid as MockTestFragment: it holds mockexam TopicListBean items and uses
 * MockAnswerSheetAdapter.
 */
public class TestItemFragment extends BaseFragment {
    @BindView(R.id.rlv_answer_progress)
    RecyclerView answerProgress;
    private boolean showAnswer;
    private List<TopicListBean> topicList;
    private OnPositionSelectListener listener;

    /**
     * Required entry point: initView reads getArguments() without a null check, so a fragment
     * built with the plain constructor fails there.
     */
    public static TestItemFragment newInstance(ArrayList<TopicListBean> topicList, boolean showAnswer) {
        TestItemFragment fragment = new TestItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("topicListBeanList", topicList);
        bundle.putBoolean("showAnswer", showAnswer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer;
    }

    public void setOnPositionSelectListener(OnPositionSelectListener listener)   {
        this.listener = listener;
    }

    @Override
    protected void initView(View view) {
        topicList = getArguments().getParcelableArrayList("topicListBeanList");
        showAnswer = getArguments().getBoolean("showAnswer");
        // Five columns: 7 topics show one full row of 5 and a second row of 2.
        answerProgress.setLayoutManager(new GridLayoutManager(getContext(), 5));
        BaseQuickAdapter<TopicListBean, BaseViewHolder> adapter = new MockAnswerSheetAdapter(R.layout.item_answer_sheet, topicList, showAnswer);
        answerProgress.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener, taps are ignored.
                if (listener != null    ) {
                    LogUtils.logDebug("实际位置" + topicList.get(position).getTrue_position());
                    // The value sent is the tapped topic's getTrue_position(), not the adapter
                    // position, so receivers must treat it as the topic's own position.
                    listener.onPositionSelected(topicList.get(position).getTrue_position());
                }
            }
        });
    }



    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    public interface OnPositionSelectListener {
        void onPositionSelected(int position);
    }
}
