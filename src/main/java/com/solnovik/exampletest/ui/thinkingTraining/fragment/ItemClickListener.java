/*
 * Handles item taps for two different lists in one class. Each constructor sets one fragment field
 * and leaves the other null, and onItemClick picks its branch from which field is set. The history
 * branch reads the fragment's topic adapter. The training branch reads the fragment's answer
 * adapter, presenter paging state, topic id and sort type, and passes them to the router.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.bean.common.AnswerBean;

import java.util.ArrayList;

/**
 * Opens the history topic at the tapped position. A null item leaves the screen unchanged. Built
 * for ThinkingTrainingFragment, it opens the answer list from the tapped answer on instead.
 */
class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Exactly one of these two is non-null, as fixed by the chosen constructor.
     */
    final ThinkingHistoryTopicFragment fragment;
    final ThinkingTrainingFragment trainingFragment;

    ItemClickListener(ThinkingHistoryTopicFragment fragment) {
        this.fragment = fragment;
        this.trainingFragment = null;
    }

    ItemClickListener(ThinkingTrainingFragment fragment) {
        this.fragment = null;
        this.trainingFragment = fragment;
    }

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The training case is checked first; fragment is null on this path.
        if (trainingFragment != null) {
            openAnswerList(trainingFragment, i);
            return;
        }
        ThinkingTopicBean topicBean = fragment.topicAdapter.getItem(i);
        if (topicBean != null) {
            AppRouter.openThinkingHistoryTopic(fragment.getActivity(), topicBean.getId());
        }
    }

    private static void openAnswerList(ThinkingTrainingFragment fragment, int position) {
        ArrayList<AnswerBean> answers = new ArrayList<>();
        // Copies the tail of the list from the tapped item on; with 10 answers and a tap at 3,
        // items 3 to 9 (7 answers) are passed.
        answers.addAll(fragment.answerAdapter.getData().subList(position, fragment.answerAdapter.getData().size()));
        // The count passed is the presenter's size minus the position, for example 25 - 3 = 22,
        // along with the current page and sort type.
        AppRouter.openAnswerList(fragment.getContext(), fragment.topicId, answers, position, fragment.presenter.getSize() - position, fragment.presenter.getPage(), fragment.sortType);
    }
}
