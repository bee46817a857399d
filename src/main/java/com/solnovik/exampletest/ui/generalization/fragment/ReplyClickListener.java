/*
 * Opens a newly built comment dialog through the fragment and then that dialog's input box, so a
 * tap on the reply field goes straight to typing; the null check guards the field before use.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

import android.view.View;

import com.solnovik.exampletest.auth.CheckLogin;

class ReplyClickListener implements View.OnClickListener {
    final GeneralizationAnswerFragment fragment;

    ReplyClickListener(GeneralizationAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @CheckLogin(moduleName = "01060105")
    @Override
    public void onClick(View v) {
        fragment.showCommentDialog();
        if (fragment.commentDialog != null) {
            fragment.commentDialog.showInputDialog();
        }
    }
}
