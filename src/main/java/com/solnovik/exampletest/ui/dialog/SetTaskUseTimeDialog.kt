/*
 * Shows a dialog for choosing a time with a seek bar and, when isShowQuestionNumber is true, a
 * question count from a wheel, then reports the choice to an OnButtonClickListener. The
 * constructor stores the flag that initEvent reads to show or hide the wheel row, and the confirm
 * handler reads the same flag to decide which count to pass. Moving the seek bar rewrites the time
 * label through DateTimeUtils.formatHourMinuteCn. Cancel calls onCancel and then dismisses, while
 * confirm only calls onConfirm, so closing after confirm is up to the listener.
 */
package com.solnovik.exampletest.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.lib_common.widget.SuperButton

class SetTaskUseTimeDialog : BaseCustomDialog {


    /**
     * Null until setOnButtonClickListener is called; both buttons use safe calls, so without a
     * listener cancel still dismisses and confirm does nothing.
     */
    private var mOnButtonClickListener: OnButtonClickListener? = null

    val isShowQuestionNumber: Boolean

    /**
     * Taps outside the dialog do not close it.
     */
    constructor(context: Context, isShowQuestionNumber: Boolean = false) : super(context) {
        this.isShowQuestionNumber = isShowQuestionNumber
        setCanceledOnTouchOutside(false)
        setBackgroundRes(R.drawable.bg_white_radius_12)
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_set_task_use_time
    }

    override fun initEvent() {
        findViewById<SuperButton>(R.id.sb_cancel).setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                mOnButtonClickListener?.onCancel(this@SetTaskUseTimeDialog)
                dismiss()
            }
        })
        findViewById<SuperButton>(R.id.sb_confirm).setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                // The wheel holds 1..99 at indices 0..98, so currentItem + 1 is the chosen count,
                // e.g. index 4 gives 5; with the wheel hidden the count passed is 0.
                if (isShowQuestionNumber) {
                    mOnButtonClickListener?.onConfirm(
                        this@SetTaskUseTimeDialog,
                        findViewById<SeekBar>(R.id.seek_bar_use_time).progress,
                        findViewById<WheelView>(R.id.wv_question_num).currentItem + 1
                    )
                } else {
                    mOnButtonClickListener?.onConfirm(
                        this@SetTaskUseTimeDialog,
                        findViewById<SeekBar>(R.id.seek_bar_use_time).progress,
                        0
                    )
                }
            }
        })

        // The label is updated only on progress changes, so until the first change its text is
        // whatever the layout sets.
        findViewById<SeekBar>(R.id.seek_bar_use_time)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    findViewById<TextView>(R.id.tv_use_time).text = DateTimeUtils.formatHourMinuteCn(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })

        if (isShowQuestionNumber) {
            findViewById<LinearLayout>(R.id.ll_question_num).visibility = View.VISIBLE
            val data = ArrayList<Int>()
            // The range 1 until 100 excludes 100, giving 99 entries.
            for (i in 1 until 100) {
                data.add(i)
            }
            findViewById<WheelView>(R.id.wv_question_num).adapter = ArrayWheelAdapter(data)
            findViewById<WheelView>(R.id.wv_question_num).itemsVisibleCount = 3
            // Starting at index 0 makes the default count 1.
            findViewById<WheelView>(R.id.wv_question_num).currentItem = 0
            findViewById<WheelView>(R.id.wv_question_num).setDividerWidth(0)
            findViewById<WheelView>(R.id.wv_question_num).dividerColor = Color.TRANSPARENT
        } else {
            findViewById<LinearLayout>(R.id.ll_question_num).visibility = View.GONE
        }

        // The width comes from dipToPxInt(283); if window is null, nothing is changed.
        val lp = window?.attributes
        lp?.width = MediaViewUtils.dipToPxInt(283)
        window?.attributes = lp

    }

    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        this.mOnButtonClickListener = listener
    }

    /**
     * Subclasses must implement onConfirm, and onCancel may be overridden but does nothing by
     * default.
     */
    abstract class OnButtonClickListener {
        abstract fun onConfirm(dialog: Dialog, progress: Int, count: Int)

        open fun onCancel(dialog: Dialog) {

        }
    }

}
