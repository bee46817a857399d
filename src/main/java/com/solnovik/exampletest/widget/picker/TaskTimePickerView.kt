/*
 * Shows a picker dialog for choosing an hour and minute on a fixed date, built on the pickerview
 * library's BasePickerView. Construction copies the options into mPickerOptions, builds either the
 * default top bar or a caller's custom layout, then hands the timepicker container to a
 * TaskTimeWheel configured from the same options. Confirm reads the wheels back as a Date for
 * timeSelectListener, cancel goes to cancelListener, and both close the dialog.
 */
package com.solnovik.exampletest.widget.picker

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bigkoo.pickerview.view.BasePickerView
import com.solnovik.exampletest.R

import java.text.ParseException

/**
 * date is the day prefix that TaskTimeWheel joins with the picked time before parsing it as
 * yyyy-MM-dd HH:mm.
 */
class TaskTimePickerView (val date:String, val option: TaskTimePickerOptions):BasePickerView(option.context),View.OnClickListener{

    private lateinit var timeWheel :TaskTimeWheel
    private val submitTag = "submit"
    private val cancelTag = "cancel"

    init {
        // Must come before initView, which reads mPickerOptions throughout.
        this.mPickerOptions =option
        initView(option.context)
    }

    private fun initView(context: Context) {
        setDialogOutSideCancelable()
        initViews()
        initAnim()

        //顶部标题
        val tvTitle :TextView
        //确定和取消按钮
        val btnSubmit :Button
        val  btnCancel :Button
        //顶部标题栏布局
        val rvTopBar:RelativeLayout
        // Only the default layout gets its buttons tagged and wired to onClick; with a custom
        // layout the caller's customLayout callback handles its own controls.
        if (mPickerOptions.customListener == null) {
            LayoutInflater.from(context).inflate(R.layout.view_task_time, contentContainer)
            tvTitle = findViewById(R.id.tvTitle) as TextView
            rvTopBar = findViewById(R.id.rv_topbar) as RelativeLayout
            btnSubmit = findViewById(R.id.btnSubmit) as Button
            btnCancel = findViewById(R.id.btnCancel) as Button
            btnSubmit.setTag(submitTag)
            btnCancel.setTag(cancelTag)
            btnSubmit.setOnClickListener(this)
            btnCancel.setOnClickListener(this)
            // Empty or null option text falls back to the library's default submit and cancel
            // strings, and an empty title leaves the title blank.
            btnSubmit.setText(if (TextUtils.isEmpty(mPickerOptions.textContentConfirm)) context.resources.getString(R.string.pickerview_submit) else mPickerOptions.textContentConfirm)
            btnCancel.setText(if (TextUtils.isEmpty(mPickerOptions.textContentCancel)) context.resources.getString(R.string.pickerview_cancel) else mPickerOptions.textContentCancel)
            tvTitle.setText(if (TextUtils.isEmpty(mPickerOptions.textContentTitle)) "" else mPickerOptions.textContentTitle)
            btnSubmit.setTextColor(mPickerOptions.textColorConfirm)
            btnCancel.setTextColor(mPickerOptions.textColorCancel)
            tvTitle.setTextColor(mPickerOptions.textColorTitle)
            rvTopBar.setBackgroundColor(mPickerOptions.bgColorTitle)
            btnSubmit.setTextSize(mPickerOptions.textSizeSubmitCancel.toFloat())
            btnCancel.setTextSize(mPickerOptions.textSizeSubmitCancel.toFloat())
            tvTitle.setTextSize(mPickerOptions.textSizeTitle.toFloat())
        } else {
            mPickerOptions.customListener.customLayout(LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer))
        }
        // Runs after both branches, so a custom layoutRes must also contain a LinearLayout with id
        // timepicker holding the hour and min wheels, or this cast throws.
        val timepickerView = findViewById(R.id.timepicker) as LinearLayout
        timepickerView.setBackgroundColor(mPickerOptions.bgColorWheel)
        initWheelTime(timepickerView)

    }

    private fun initWheelTime(timepickerView: LinearLayout) {
        this.timeWheel = TaskTimeWheel(timepickerView,mPickerOptions.textGravity,mPickerOptions.textSizeContent,date)
        // The range must be set before setPicker, which builds the wheel lists and selected
        // indexes from startHour and startMinutes.
        timeWheel.setRangTime(option.startHour,option.startMinutes)
        timeWheel.setCyclic(option.cyclic)
        timeWheel.setTextColorCenter(option.textColorCenter)
        timeWheel.setLineSpacingMultiplier(option.lineSpacingMultiplier)
        timeWheel.setDividerColor(option.dividerColor)
        timeWheel.setDividerType(option.dividerType)
        // Called last because it fills both wheels, e.g. startHour 9 with currentHour 14 selects
        // hour index 5.
        timeWheel.setPicker(option.currentHour,option.currentMinutes)

    }


    private fun returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            try {
                // If the date string cannot be parsed, the error is only logged and timeSelectListener is not
                // called.
                val date = timeWheel.getTime()
                mPickerOptions.timeSelectListener.onTimeSelect(date, clickView)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
    }

    override fun onClick(v: View) {
        // Only the two buttons tagged above reach here, and the tag decides which action runs.
        val tag = v.getTag() as String
        if (tag == submitTag) {
            returnData()
        } else if (tag == cancelTag) {
            if (mPickerOptions.cancelListener != null) {
                mPickerOptions.cancelListener.onClick(v)
            }
        }
        // Runs after either button, even when timeSelectListener or cancelListener is null.
        dismiss()
    }


}
