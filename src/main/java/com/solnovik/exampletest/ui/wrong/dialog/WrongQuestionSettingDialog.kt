/*
 * A settings dialog that the user can't cancel. It lets the user pick a question count from 15 to
 * 50 with a bottom wheel picker, and choose whether questions come in order or at random, then
 * writes both to AppPrefs on save. The Builder passes an optional save callback and save-button
 * label to the private constructor. initEvent fills the views from the stored values. The save
 * handler reads them back from the views, so the count text and the two selected flags hold the
 * dialog's state until saved.
 */
package com.solnovik.exampletest.ui.wrong.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.ui.dialog.BaseCustomDialog
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.lib_common.widget.SuperButton

class WrongQuestionSettingDialog private constructor(context: Context, val builder: Builder) : BaseCustomDialog(context) {

    /**
     * Zero-based picker index of the shown count. It starts at the stored count minus 15, stays 0
     * if that count is outside 15..50, and follows each picker choice so the picker reopens on it.
     */
    private var selectOption = 0

    class Builder(val context: Context) {
        var onSaveListener: View.OnClickListener? = null
        var rightButtonText: String? = null

        fun build(): WrongQuestionSettingDialog {
            return WrongQuestionSettingDialog(context, this)
        }

        fun withOnSaveListener(listener: View.OnClickListener): Builder {
            onSaveListener = listener
            return this
        }

        fun setRightText(text: String): Builder {
            rightButtonText = text
            return this
        }
    }

    init {
        setWindowBackground(R.color.transparent)
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_wrong_question_setting
    }

    override fun initEvent() {
        setCancelable(false)
        findViewById<TextView>(R.id.tv_count).text = AppPrefs.getQuestionCount().toString()

        if (builder.rightButtonText != null) {
            findViewById<SuperButton>(R.id.sb_save).text = builder.rightButtonText
        }

        // question counts 15..50 offered by the picker
        val list = ArrayList<Int>()
        // Adds 36 entries, 15 through 50, so index equals count minus 15; a stored count of 20
        // gives selectOption 5.
        var i = 15
        while (i < 51) {
            if (AppPrefs.getQuestionCount() == i) {
                selectOption = i - 15
            }
            list.add(i)
            i++
        }
        // Builds a fresh picker on every tap, starting at the current selectOption.
        findViewById<TextView>(R.id.tv_count).setOnClickListener { v ->
            val pvCustomOptions: OptionsPickerView<Int> = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, options2: Int, optionsOption3: Int, v: View?) {
                    selectOption = options1
                    findViewById<TextView>(R.id.tv_count).text = list[options1].toString()
                }
            }).setSelectOptions(selectOption).isDialog(true).build()

            pvCustomOptions.setPicker(list)
            pvCustomOptions.show(v)

            //dialog 样式设置
            val dialog = pvCustomOptions.getDialog()
            // Zeroing the side margins, together with the MATCH_PARENT width and BOTTOM gravity
            // below, makes the picker span the full screen width along the bottom edge.
            val dialogLp = pvCustomOptions.getDialogContainerLayout().layoutParams as FrameLayout.LayoutParams
            dialogLp.leftMargin = 0
            dialogLp.rightMargin = 0

            pvCustomOptions.getDialogContainerLayout().layoutParams = dialogLp
            dialog?.run {
                window?.run {
                    attributes.run {
                        windowAnimations = R.style.picker_view_slide_anim
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                        gravity = Gravity.BOTTOM
                        // The changed attributes are assigned back to the window so that they take
                        // effect.
                        window?.attributes = this
                    }
                }
            }
        }
        //restore setting
        if (AppPrefs.getQuestionOrder() == 1) {
            findViewById<TextView>(R.id.tv_order).isSelected = true
        } else {
            findViewById<TextView>(R.id.tv_random).isSelected = true
        }
        findViewById<TextView>(R.id.tv_order).setOnClickListener {
            findViewById<TextView>(R.id.tv_order).isSelected = true
            findViewById<TextView>(R.id.tv_random).isSelected = false
        }
        findViewById<TextView>(R.id.tv_random).setOnClickListener {
            findViewById<TextView>(R.id.tv_order).isSelected = false
            findViewById<TextView>(R.id.tv_random).isSelected = true
        }
        findViewById<SuperButton>(R.id.sb_cancel).setOnClickListener { dismiss() }
        findViewById<SuperButton>(R.id.sb_save).setOnClickListener { v ->
            //save
            AppPrefs.setQuestionCount(findViewById<TextView>(R.id.tv_count).text.toString().toInt())
            // Random gives 0 and order gives 1. Each click selects one option and clears the
            // other, so exactly one stays selected.
            AppPrefs.setQuestionOrder(if (findViewById<TextView>(R.id.tv_random).isSelected) 0 else 1)

            if (builder.onSaveListener != null) {
                // Runs only after both prefs are written, so the listener can read the new values.
                builder.onSaveListener!!.onClick(v)
            }
            dismiss()
        }
        window?.run {
            attributes.run {
                //宽度设置
                width = MediaViewUtils.dipToPxInt(251)
                window?.attributes = this
            }
        }
    }
}
