/*
 * Shows an answer sheet: a five-column grid of TopicListBean cells drawn by
 * MockAnswerSheetAdapter, with showAnswer passed through to the adapter. newInstance stores the
 * topic list and the flag in the argument bundle, and initView reads them back and builds the
 * grid. A tap on a cell reports that topic's true position to the registered
 * OnPositionSelectListener. The listener is looked up only when a cell is tapped, so it may be set
 * before or after initView.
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

public class MockTestFragment extends BaseFragment {
    @BindView(R.id.rlv_answer_progress)
    RecyclerView answerProgress;
    /**
     * The adapter is given this same list, so the click position indexes straight into it.
     */
    private List<TopicListBean> topicList;
    private boolean showAnswer;
    private OnPositionSelectListener listener;

    /**
     * Use this instead of the constructor, because initView calls getArguments() without a null
     * check.
     */
    public static MockTestFragment newInstance(ArrayList<TopicListBean> topicList, boolean showAnswer) {
        MockTestFragment fragment = new MockTestFragment();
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
        // Five cells per row, so 12 topics fill rows of 5, 5 and 2.
        answerProgress.setLayoutManager(new GridLayoutManager(getContext(), 5));
        BaseQuickAdapter<TopicListBean, BaseViewHolder> adapter = new MockAnswerSheetAdapter(R.layout.item_answer_sheet, topicList, showAnswer);
        answerProgress.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener registered, taps are ignored.
                if (listener != null  ) {
                    LogUtils.logDebug("实际位置" + topicList.get(position).getTrue_position());
                    // Sends getTrue_position() rather than the grid index: tapping the third cell
                    // passes topicList.get(2).getTrue_position(), which can differ from 2.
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
