/*
 * Bottom-anchored sheet for the exam screen: it switches day or night, picks one of three font
 * scales, sends wrong-answer feedback, and switches between recite and normal question mode. Font
 * scale and recite mode are written to AppPrefs before the listener is told, while day or night is
 * only forwarded. Clicks with no listener set still save preferences but report nothing.
 */
package com.solnovik.exampletest.ui.exam.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.ui.dialog.BaseCustomDialog
import com.solnovik.exampletest.utils.AppPrefs
import kotlinx.android.synthetic.main.dialog_question_more_dialog.*

/**
 * 更多功能  换肤亮度 字体 错题反馈 题目背诵模式
 */
class MoreFunctionDialog constructor(context: Context, val isAnalysis: Boolean = false, val taskType: String="", val isCountDown: Boolean = false) :
    BaseCustomDialog(context) {
    // Every callback is invoked through a safe call, so a null listener silently drops events.
    var listener: OnFunctionClickListener?=null
    interface OnFunctionClickListener{
        fun onWrongFeedback(dialog: Dialog, isAnalysis: Boolean)
        fun onSwitchNight(dialog: Dialog, isNight: Boolean)
        fun onSwitchFont(dialog: Dialog ,scale: Float)
        fun onOpenTopicRecite(dialog: Dialog, isOpen: Boolean)
    }

    init {
        setDimAmount(1F)
        setBackgroundRes(R.color.transparent)
        setGravity(Gravity.BOTTOM)
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_question_more_dialog
    }

    override fun initEvent() {
        // The same flag that picks this label is passed to onWrongFeedback.
        if (isAnalysis){
            tv_wrong_feedback.text = "解析纠错"
        }else{
            tv_wrong_feedback.text = "错题反馈"
        }

        val fontScale = AppPrefs.getFontScale()
        // Matches the stored scale by exact float equality, so a stored value such as 1.1 leaves
        // all three rows unselected.
        when(fontScale){
            0.9F->{
                rl_font_small.isSelected = true
                rl_font_middle.isSelected = false
                rl_font_big.isSelected = false
            }
            1.0F->{
                rl_font_small.isSelected = false
                rl_font_middle.isSelected = true
                rl_font_big.isSelected = false
            }
            1.2F->{
                rl_font_small.isSelected = false
                rl_font_middle.isSelected = false
                rl_font_big.isSelected = true
            }
        }
        // Day or night is not saved here: day sends false and night sends true.
        rl_daycost.setOnClickListener {
            listener?.onSwitchNight(this, false)
        }
        rl_night.setOnClickListener {
            listener?.onSwitchNight(this, true)
        }
        // The preference is saved before the callback, so a listener reading AppPrefs already sees
        // the new scale.
        rl_font_small.setOnClickListener {
            AppPrefs.setFontScale(0.9F)
            listener?.onSwitchFont(this, 0.9F)
        }
        rl_font_middle.setOnClickListener {
            AppPrefs.setFontScale(1.0F)
            listener?.onSwitchFont(this, 1.0F)
        }
        rl_font_big.setOnClickListener {
            AppPrefs.setFontScale(1.2F)
            listener?.onSwitchFont(this, 1.2F)
        }
        tv_wrong_feedback.setOnClickListener {
            listener?.onWrongFeedback(this, isAnalysis)
        }

        // The mode row appears only when neither countdown nor analysis is active. For example,
        // isCountDown true hides it and attaches no mode click handlers.
        if (!isCountDown && !isAnalysis) {
            ll_model.visibility = View.VISIBLE
            if (AppPrefs.isTopicRecite()){
                rl_topic_recite.isSelected = true
                rl_topic.isSelected = false
            }else{
                rl_topic_recite.isSelected = false
                rl_topic.isSelected = true
            }
            // Setting both rows keeps the selection exclusive, then the preference is saved and
            // the listener is notified.
            rl_topic_recite.setOnClickListener {
                rl_topic_recite.isSelected = true
                rl_topic.isSelected = false
                AppPrefs.setTopicRecite(true)
                listener?.onOpenTopicRecite(this, true)
            }
            rl_topic.setOnClickListener {
                rl_topic_recite.isSelected = false
                rl_topic.isSelected = true
                AppPrefs.setTopicRecite(false)
                listener?.onOpenTopicRecite(this, false)
            }
        }else{
            ll_model.visibility = View.GONE
        }
    }
}
