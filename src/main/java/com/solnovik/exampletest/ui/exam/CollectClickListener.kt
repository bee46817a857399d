/*
 * Toggles the collected flag of the question on the pager's current page. It chooses the question
 * list by task type and indexes it with currentItem. It then flips the flag, sets the collection
 * icon's selected state and asks the presenter to collect or cancel by testQuestionId.
 */
package com.solnovik.exampletest.ui.exam

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.auth.CheckLogin
import com.solnovik.exampletest.constants.ApiConstants

class CollectClickListener(private val activity: DoTopicActivity) : View.OnClickListener {

    @CheckLogin(moduleName = "01240000")
    override fun onClick(v: View?) {
        val viewPager = activity.findViewById<ViewPager>(R.id.viewpager)
        val questionBean = if (ApiConstants.hasHeader(activity.getTaskType()))
            activity.getNoModuleQuestions()[viewPager.currentItem]
        else
            activity.getQuestions()[viewPager.currentItem]

        // Only 0 counts as not collected, so any other value goes to the else branch, which
        // cancels and resets the flag to 0.
        if (questionBean.collected == 0) {
            questionBean.collected = 1
            activity.getCollectionImageView()?.isSelected = true
            activity.getPresenterRef().collectQuestion(questionBean.testQuestionId)
        } else {
            questionBean.collected = 0
            activity.getCollectionImageView()?.isSelected = false
            activity.getPresenterRef().cancelCollectQuestion(questionBean.testQuestionId)
        }
    }
}
