/*
 * Shows one page of an answer sheet as a five-column grid of topic cells. The topic list and the
 * showAnswer flag come from the fragment arguments written by newInstance and are read in
 * initView, which hands them to MoreTurnSheetAdapter for drawing. A tap on a cell looks up a
 * listener at that moment and passes it the topic's true position rather than the cell's index in
 * this page.
 */
package com.solnovik.exampletest.ui.moreturn.widget;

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
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡的每一个Page
 */

public class AnswerItemFragment extends BaseFragment {

  /**
   * Bound by the generated view binding before initView runs.
   */
  @BindView(R.id.answer_progress)
  RecyclerView answerProgress;

  private List<TopicListBean> topicList;
  private boolean showAnswer;
  /**
   * Set only through setAnswerClickListener and kept in memory, not in the arguments.
   */
  private OnTopicClickListener listener;

  /**
   * The Bundle keys written here must match the ones initView reads; both flags and list travel as
   * arguments so they are restored with the fragment.
   */
  public static AnswerItemFragment newInstance(ArrayList<TopicListBean> topicListBeanList, boolean showAnswer) {

    AnswerItemFragment fragment = new AnswerItemFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("topicListBeanList", topicListBeanList);
    bundle.putBoolean("showAnswer", showAnswer);
    fragment.setArguments(bundle);
    return fragment;
  }

  public void setAnswerClickListener(OnTopicClickListener listener) {
    this.listener = listener;
  }

  @Override
  protected void initView(View view) {
    // Assumes the fragment was created through newInstance; otherwise getArguments returns null
    // and this line throws.
    topicList = getArguments().getParcelableArrayList("topicListBeanList");
    showAnswer = getArguments().getBoolean("showAnswer", false);

    // Five columns means a 20-topic page from the answer sheet dialog fills four rows.
    answerProgress.setLayoutManager(new GridLayoutManager(getContext(), 5));
    BaseQuickAdapter<TopicListBean, BaseViewHolder> adapter = new MoreTurnSheetAdapter(R.layout.item_answer_sheet,
        topicList, showAnswer);
    answerProgress.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener lives only in a field. On a recreated instance it is null, so the parent
        // fragment or activity is used when it implements OnTopicClickListener.
        OnTopicClickListener listener = resolveListener();
        if (listener != null) {
          // position indexes this page's list only; on a page built from topics 21 to 40, the
          // third cell has position 2 and the value sent is that topic's getTrue_position.
          LogUtils.logDebug("实际位置"+topicList.get(position).getTrue_position());
          listener.onTopicClick(topicList.get(position).getTrue_position());
        }

      }
    });

  }

  /**
   * Lookup order is the explicit field, then the parent fragment, then the host activity; when
   * none qualifies it returns null and the tap is ignored.
   */
  private OnTopicClickListener resolveListener() {
    if (listener != null) {
      return listener;
    }
    if (getParentFragment() instanceof OnTopicClickListener) {
      return (OnTopicClickListener) getParentFragment();
    }
    if (getActivity() instanceof OnTopicClickListener) {
      return (OnTopicClickListener) getActivity();
    }
    return null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_answer;
  }

  /**
   * This page has no presenter, so the base fragment receives null.
   */
  @Override
  protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
    return null;
  }


  public interface OnTopicClickListener {

    /**
     * Receives the topic's true position, not the grid index.
     */
    void onTopicClick(int postion);
  }
}
