/*
 * Handles child-view clicks in teacher-feedback rows by opening the answer screen for that row's
 * answer.
 */
package com.solnovik.exampletest.ui.documents.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.router.AppRouter;

import java.util.ArrayList;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final DocumentHistoryFragment fragment;

    ItemChildClickListener(DocumentHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Reads the fragment's package-private adapter and presenter directly; the listener is
        // only attached right after that adapter is built.
        AnswerBean answerBean = fragment.teacherFeedbackAdapter.getItem(i);
        // The record is removed by id before navigating, and the answer is then passed as a
        // one-item list with position 0.
        fragment.presenter.removeRecord(answerBean.getId());
        ArrayList<AnswerBean> arrayList = new ArrayList<>();
        arrayList.add(answerBean);
        AppRouter.openDocumentAnswer(fragment.getContext(), "", arrayList, 0, 1, 1, 0);
    }
}
