package com.solnovik.exampletest.widget.picker

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bigkoo.pickerview.g.a
import com.solnovik.exampletest.R

import java.text.ParseException

/**
 * Hour/minute picker for one fixed day; the date string is joined with the picked time in
 * TaskTimeWheel.getTime, so it must be in yyyy-MM-dd form.
 */
class TaskTimePickerView (val date:String, val option: TaskTimePickerOptions):a(option.Q),View.OnClickListener{

    private lateinit var timeWheel :TaskTimeWheel
    private val submitTag = "submit"
    private val cancelTag = "cancel"

    init {
        // Must come before initView, which reads n throughout.
        this.n =option
        initView(option.Q)
    }

    private fun initView(context: Context) {
        t()
        p()
        n()

        //顶部标题
        val tvTitle :TextView
        //确定和取消按钮
        val btnSubmit :Button
        val  btnCancel :Button
        //顶部标题栏布局
        val rvTopBar:RelativeLayout
        // In either branch the inflated layout must contain R.id.timepicker, because it is looked
        // up below no matter which one ran.
        if (n.f == null) {
            LayoutInflater.from(context).inflate(R.layout.view_task_time, k)
            tvTitle = i(R.id.tvTitle) as TextView
            rvTopBar = i(R.id.rv_topbar) as RelativeLayout
            btnSubmit = i(R.id.btnSubmit) as Button
            btnCancel = i(R.id.btnCancel) as Button
            // The tags, not the view ids, are what onClick uses to tell the two buttons apart.
            btnSubmit.setTag(submitTag)
            btnCancel.setTag(cancelTag)
            btnSubmit.setOnClickListener(this)
            btnCancel.setOnClickListener(this)
            // An empty text falls back to the string resource; an empty title is shown as blank.
            btnSubmit.setText(if (TextUtils.isEmpty(n.R)) context.resources.getString(R.string.pickerview_submit) else n.R)
            btnCancel.setText(if (TextUtils.isEmpty(n.S)) context.resources.getString(R.string.pickerview_cancel) else n.S)
            tvTitle.setText(if (TextUtils.isEmpty(n.T)) "" else n.T)
            btnSubmit.setTextColor(n.U)
            btnCancel.setTextColor(n.V)
            tvTitle.setTextColor(n.W)
            rvTopBar.setBackgroundColor(n.Y)
            btnSubmit.setTextSize(n.Z.toFloat())
            btnCancel.setTextSize(n.Z.toFloat())
            tvTitle.setTextSize(n.a0.toFloat())
        } else {
            n.f.a(LayoutInflater.from(context).inflate(n.N, k))
        }
        val timepickerView = i(R.id.timepicker) as LinearLayout
        timepickerView.setBackgroundColor(n.X)
        initWheelTime(timepickerView)

    }

    private fun initWheelTime(timepickerView: LinearLayout) {
        this.timeWheel = TaskTimeWheel(timepickerView,n.P,n.b0,date)
        // The start hour and minute must be set before setPicker, which builds the adapters from
        // them.
        timeWheel.setRangTime(option.c(),option.d())
        timeWheel.setCyclic(option.z)
        timeWheel.setTextColorCenter(option.d0)
        timeWheel.setLineSpacingMultiplier(option.g0)
        timeWheel.setDividerColor(option.e0)
        timeWheel.setDividerType(option.l0)
        timeWheel.setPicker(option.a(),option.b())

    }


    private fun returnData() {
        if (n.b != null) {
            try {
                // If the date string cannot be parsed, the error is only logged and n.b is not
                // called.
                val date = timeWheel.getTime()
                n.b.a(date, v)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
    }

    override fun onClick(v: View) {
        val tag = v.getTag() as String
        if (tag == submitTag) {
            returnData()
        } else if (tag == cancelTag) {
            if (n.c != null) {
                n.c.onClick(v)
            }
        }
        // Runs after either button, even when n.b or n.c is null.
        f()
    }


}
