package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.router.AppRouter;

/**
 * Opens the history topic at the tapped position. A null item leaves the screen unchanged.
 */
class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ThinkingHistoryTopicFragment fragment;

    ItemClickListener(ThinkingHistoryTopicFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Reads the fragment's current adapter, so positions match data replaced by later
        // refreshes.
        ThinkingTopicBean topicBean = fragment.topicAdapter.getItem(i);
        if (topicBean != null) {
            AppRouter.openThinkingHistoryTopic(fragment.getActivity(), topicBean.getId());
        }
    }
}
