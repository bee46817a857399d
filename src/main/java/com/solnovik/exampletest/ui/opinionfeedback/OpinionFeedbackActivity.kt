/*
 * Collects one feedback text and submits it through OpinionFeedBackViewModel. The submit action
 * reaches submit() through the FeedbackListener set as the binding's data. createObserver closes
 * the screen once the view model reports success.
 */
package com.solnovik.exampletest.ui.opinionfeedback

import android.os.Bundle
import androidx.lifecycle.Observer
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.databinding.ActivityOpinionFeedbackBinding
import com.solnovik.exampletest.utils.ToastUtils

/**
 * description 意见反馈: the user writes what they think of the app and submits it.
 */
class OpinionFeedbackActivity : BaseDBActivity<OpinionFeedBackViewModel, ActivityOpinionFeedbackBinding>() {

    /**
     * Bound to the submit text in the layout.
     */
    interface FeedbackListener {
        fun onClick()
    }

    override fun getLayoutId() = R.layout.activity_opinion_feedback

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitleText("意见反馈")
        mDatabind.titleBar.leftIconView.setOnClickListener {
            onBackPressed()
        }
        // The layout calls onClick on this object, so submitting works only once initView has set
        // it here.
        mDatabind.data = object : FeedbackListener {
            override fun onClick() {
                submit()
            }
        }
    }

    /**
     * Blank feedback is not sent.
     */
    private fun submit() {
        val content = mDatabind.feedbackInput.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showShortToast("请输入您的意见或建议")
            return
        }
        // The trimmed text is sent, not the raw input.
        mViewModel.uploadMessage(content)
    }

    override fun createObserver() {
        mViewModel.updateDataUiState.observe(this, Observer {
            if (it.isSuccess) {
                ToastUtils.showShortToast("提交成功，感谢您的反馈")
                finish()
            } else {
                // On failure the screen stays open with the typed text, and the error message is
                // shown.
                ToastUtils.showShortToast(it.errorMsg)
            }
        })
    }
}
