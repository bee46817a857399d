/*
 * Forwards answer-sheet dialog events to MoreTurnTestActivity: commit opens the activity's submit
 * confirmation, and clearing closes the dialog and then the activity.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.activity;

import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.ui.moreturn.widget.MoreTurnAnswerSheetDialog;

/**
 * 答题卡回调
 */
class AnswerSheetListener implements MoreTurnAnswerSheetDialog.AnswerSheetCallback {
    final MoreTurnTestActivity activity;

    AnswerSheetListener(MoreTurnTestActivity activity) {
        this.activity = activity;
    }

    @Override
    @CheckLogin(moduleName = "01210000")
    public void commit() {
        activity.finishTest();
    }

    @Override
    public void onClearClick() {
        // The dialog is dismissed before the activity finishes, so it closes along with the
        // screen.
        activity.answerSheetDialog.dismiss();
        activity.finish();
    }
}
