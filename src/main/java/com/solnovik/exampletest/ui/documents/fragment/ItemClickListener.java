/*
 * Opens the topic history screen for a tapped topic row, using the fragment's topic adapter and
 * the row's topic id.
 */
package com.solnovik.exampletest.ui.documents.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.router.AppRouter;

class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final DocumentHistoryFragment fragment;

    ItemClickListener(DocumentHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ThinkingTopicBean thinkingTopicBean = fragment.historyAdapter.getItem(i);
        // A null item at the tapped position is skipped, so nothing is opened for it.
        if (thinkingTopicBean != null) {
            AppRouter.openAdministrativeDocumentsHistory(fragment.getActivity(), thinkingTopicBean.getId());
        }
    }
}
