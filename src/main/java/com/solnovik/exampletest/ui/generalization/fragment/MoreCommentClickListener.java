/*
 * Opens the fragment's comment dialog when the more-comments footer is tapped, under the
 * CheckLogin rule with the module code shown.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

import android.view.View;

import com.solnovik.exampletest.auth.CheckLogin;

class MoreCommentClickListener implements View.OnClickListener {
    final GeneralizationAnswerFragment fragment;

    MoreCommentClickListener(GeneralizationAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @CheckLogin(moduleName = "01060105")
    @Override
    public void onClick(View v) {
        fragment.showCommentDialog();
    }
}
