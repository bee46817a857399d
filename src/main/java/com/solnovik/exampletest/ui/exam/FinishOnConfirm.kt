/*
 * Confirm callback that finishes the activity, then dismisses the given dialog.
 */
package com.solnovik.exampletest.ui.exam

import android.app.Dialog

class FinishOnConfirm(private val activity: DoTopicActivity) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        activity.finish()
        dialog.dismiss()
    }
}
