/*
 * Opens a DraftDialog for the question on the pager's current page. It passes the question's
 * taskQuestionId and the user token when logged in, or the visitor token otherwise.
 */
package com.solnovik.exampletest.ui.exam

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.constants.ApiConstants
import com.solnovik.exampletest.ui.exam.dialog.DraftDialog
import com.solnovik.exampletest.utils.AppPrefs

class DraftClickListener(private val activity: DoTopicActivity) : View.OnClickListener {

    @SingleClick
    override fun onClick(v: View?) {
        val token = if (AppPrefs.isLoggedIn()) AppPrefs.getToken() else AppPrefs.getVisitorToken()
        val viewPager = activity.findViewById<ViewPager>(R.id.viewpager)
        // The list chosen here must be the one the pager shows, because currentItem is used
        // directly as an index into it.
        val questions = if (ApiConstants.hasHeader(activity.getTaskType()))
            activity.getNoModuleQuestions() else activity.getQuestions()
        val questionBean = questions[viewPager.currentItem]
        DraftDialog.newInstance(token, questionBean.taskQuestionId)
            .show(activity.supportFragmentManager, "")
    }
}
