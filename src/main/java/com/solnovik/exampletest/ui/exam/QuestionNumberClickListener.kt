/*
 * Shows the question-number dialog. It builds the dialog on first click and stores it on the
 * activity, so later clicks reuse that instance with the questions, time and mode it was built
 * with.
 */
package com.solnovik.exampletest.ui.exam

import android.view.View
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.ui.exam.dialog.QuestionNumberDialog

class QuestionNumberClickListener(private val activity: DoTopicActivity) : View.OnClickListener {

    @SingleClick
    override fun onClick(v: View?) {
        if (activity.getQuestionNumberDialog() == null) {
            activity.setQuestionNumberDialog(
                QuestionNumberDialog.getInstance(
                    activity.getQuestions(),
                    activity.getTime(),
                    activity.getTaskType(),
                    activity.isAnalysisMode()
                )
            )
        }
        val dialog = activity.getQuestionNumberDialog()
        // This check skips show while the dialog is already showing, and the !! throws if the
        // stored dialog is null.
        if (!dialog?.isDialogShowing!!)
            dialog?.show(activity.supportFragmentManager, "")
    }
}
