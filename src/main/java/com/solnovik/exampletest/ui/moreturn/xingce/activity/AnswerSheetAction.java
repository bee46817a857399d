/*
 * Callback for the answer-sheet dialog, bound to one MoreTurnTestActivity1. Clearing dismisses the
 * sheet and runs the activity's back handling, which asks before leaving. Commit, once @CheckLogin
 * lets it through, stops the timer and opens the submit dialog.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.activity;

import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.ui.moreturn.widget.MoreTurnAnswerSheetDialog;

class AnswerSheetAction implements MoreTurnAnswerSheetDialog.AnswerSheetCallback {

    final MoreTurnTestActivity1 activity;

    AnswerSheetAction(MoreTurnTestActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClearClick() {
        activity.answerSheetDialog.dismiss();
        activity.onBackPressed();
    }

    //由登录切面校验后再执行交卷
    @CheckLogin(moduleName = "01210000")
    @Override
    public void commit() {
        activity.stopAndCommit();
    }
}
