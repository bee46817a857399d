/*
 * Confirm callback that passes the activity's context and exam task id to
 * AppRouter.openWrongQuestionBusterByTask, then dismisses the dialog.
 */
package com.solnovik.exampletest.ui.exam

import android.app.Dialog
import com.solnovik.exampletest.router.AppRouter

class SubmitOnConfirm(private val activity: DoTopicActivity) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        AppRouter.openWrongQuestionBusterByTask(activity.getActivityContext(), activity.getExamTaskId())
        dialog.dismiss()
    }
}
