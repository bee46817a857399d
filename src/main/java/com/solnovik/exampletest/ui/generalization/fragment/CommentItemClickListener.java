/*
 * Sends a tap on any row of the answer's comment list to the fragment's showCommentDialog,
 * ignoring the adapter, view and position; the handler carries the CheckLogin rule with the module
 * code shown and the SingleClick annotation.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.auth.CheckLogin;

class CommentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GeneralizationAnswerFragment fragment;

    CommentItemClickListener(GeneralizationAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @CheckLogin(moduleName = "01060105")
    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.showCommentDialog();
    }
}
