/*
 * Passes the answer sheet dialog's two callbacks on to the practice activity: exit closes the
 * sheet and leaves the screen, and submit starts the activity's answer upload.
 */
package com.solnovik.exampletest.ui.notebook.wrong;

import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.widget.AnswerSheetDialog3;

class AnswerSheetListener implements AnswerSheetDialog3.AnswerSheetListener {
    final WrongQuestionPracticeActivity1 activity;

    AnswerSheetListener(WrongQuestionPracticeActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        activity.answerSheetDialog.dismiss();
        // Clearing the flag stops the chronometer tick from sending times to the closed dialog.
        activity.sheetShowing = false;
        activity.onBackPressed();
    }

    // Submitting passes through the login/permission check aspect first.
    @CheckLogin(moduleName = "01210000")
    @Override
    public void commit() {
        activity.submitAnswers();
    }
}
