/*
 * Passes the answer sheet dialog's two callbacks back to the owning activity. Clearing closes the
 * sheet and then goes back. Committing dismisses the sheet and moves the pager to its last topic.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.activity;

import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.ui.moreturn.widget.MoreTurnAnswerSheetDialog;

class AnswerSheetCommitHandler implements MoreTurnAnswerSheetDialog.AnswerSheetCallback {

    final XingceAnswerActivity activity;

    AnswerSheetCommitHandler(XingceAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClearClick() {
        activity.answerSheetDialog.dismiss();
        activity.onBackPressed();
    }

    @Override
    @CheckLogin(moduleName = "01210000")
    public void commit() {
        activity.jumpToLastTopic();
    }

}
