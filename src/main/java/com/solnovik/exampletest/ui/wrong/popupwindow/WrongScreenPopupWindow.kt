/*
 * Builds a filter popup with three tag groups (method, reason and time), and each tap writes the
 * chosen tag's value straight into the shared param map under "type", "labelId" or "time". While
 * building each group, the matching getter also records which tag already matches a value in
 * param, so the popup opens with that tag selected. Every group starts with an entry whose value
 * is an empty string. Reset clears the keys to empty strings and selects entry 0. Confirm passes
 * the same map to the listener and dismisses the popup.
 */
package com.solnovik.exampletest.ui.wrong.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.bean.common.WrongScreenTagBean
import com.solnovik.exampletest.stroge.database.AppDataBase
import com.solnovik.exampletest.ui.wrong.adapter.WrongQuestionScreenTagAdapter
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow
import kotlinx.android.synthetic.main.popup_wrong_question_screen.view.*

/**
 * <pre>
 *     desc  : 筛选错题的 popupWindow
 * </pre>
 */
class WrongScreenPopupWindow(
    val context: Context,
    val param: MutableMap<String, Any> = mutableMapOf(),
    val isShowMethod: Boolean = true
) {
    private val methodTagAdapter: WrongQuestionScreenTagAdapter = WrongQuestionScreenTagAdapter(context)
    private val reasonTagAdapter: WrongQuestionScreenTagAdapter = WrongQuestionScreenTagAdapter(context)
    private val timeTagAdapter: WrongQuestionScreenTagAdapter = WrongQuestionScreenTagAdapter(context)
    private val screenView: View =
        LayoutInflater.from(context).inflate(R.layout.popup_wrong_question_screen, null)

    // These indices are set as a side effect of getMethods, getReasons and getTimes, so init must
    // call each getter before passing its index to setSelectedIndices.
    private var currentMethodIndex = 0
    private var currentReasonIndex = 0
    private var currentTimeIndex = 0

    // A time tag's value is its position in this array as a string, so the fifth label is stored
    // in param["time"] as "4".
    private val times = arrayOf("全部", "近三天", "近一周", "一个月", "两个月", "三个月", "一年内")

    private var confirmListener: OnConfirmListener? = null

    private var popWindow: CustomPopWindow? =
        CustomPopWindow.Builder(context)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .contentView(screenView)
            .focusable(true)
            .outsideTouchable(true)
            .create()

    init {
        if (isShowMethod) {
            val methodTag = getMethods()
            screenView.method_tag_layout.adapter = methodTagAdapter
            methodTagAdapter.replaceData(methodTag)
            methodTagAdapter.setSelectedIndices(currentMethodIndex)
            // The index i counts the leading entry, so i = 0 writes an empty value for "type".
            screenView.method_tag_layout.setOnSelectListener { i, _ ->
                param["type"] = methodTag[i].value
            }
            screenView.tv_method_title.visibility = View.VISIBLE
            screenView.method_tag_layout.visibility = View.VISIBLE
        } else {
            screenView.tv_method_title.visibility = View.GONE
            screenView.method_tag_layout.visibility = View.GONE
        }

        screenView.time_tag_layout.adapter = timeTagAdapter
        val timeTag = getTimes()
        timeTagAdapter.replaceData(timeTag)
        timeTagAdapter.setSelectedIndices(currentTimeIndex)

        screenView.time_tag_layout.setOnSelectListener { i, _ ->
            param["time"] = timeTag[i].value
        }

        screenView.reason_tag_layout.adapter = reasonTagAdapter
        val reasonTag = getReasons()
        reasonTagAdapter.replaceData(reasonTag)
        reasonTagAdapter.setSelectedIndices(currentReasonIndex)

        screenView.reason_tag_layout.setOnSelectListener { i, _ ->
            param["labelId"] = reasonTag[i].value
        }

        screenView.sb_reset.setOnClickListener { reset() }
        screenView.sb_confirm.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                confirm()
            }

        })
        // Dismissing here skips the listener, but param already holds every selection made,
        // because the tag listeners write to it immediately.
        screenView.bg_view.setOnClickListener { popWindow?.dismiss() }
    }

    private fun confirm() {
        confirmListener?.onConfirm(param)
        popWindow?.dismiss()
    }

    // Entry 0 is the all-modules tag, so the DAO item at position k becomes tag k + 1. For
    // example, if param["type"] equals the third item's id, currentMethodIndex becomes 3. With no
    // match the index stays 0, and with duplicate ids the last match wins.
    private fun getMethods(): List<WrongScreenTagBean> {
        val methodBeans = AppDataBase.getInstance().methodDao.queryAll()
        val tags = mutableListOf<WrongScreenTagBean>()
        tags.add(WrongScreenTagBean("全部模块", ""))
        methodBeans.forEachIndexed { index, bean ->
            val tag = WrongScreenTagBean(bean.name, bean.id)
            if (param.containsKey("type") && param["type"] == bean.id) {
                currentMethodIndex = index + 1
            }
            tags.add(tag)
        }
        return tags
    }

    // Uses the same rule as getMethods: the reason at position k becomes tag k + 1 and is
    // preselected when its id equals param["labelId"].
    private fun getReasons(): List<WrongScreenTagBean> {
        val reasonTags = AppDataBase.getInstance().wrongQuestionReasonDao.queryAllNormal()
        val tags = mutableListOf<WrongScreenTagBean>()
        tags.add(WrongScreenTagBean("全部", ""))
        reasonTags.forEachIndexed { index, reasonTag ->
            val tag = WrongScreenTagBean(reasonTag.name, reasonTag.id)
            if (param.containsKey("labelId") && param["labelId"] == reasonTag.id) {
                currentReasonIndex = index + 1
            }
            tags.add(tag)
        }
        return tags
    }

    private fun getTimes(): List<WrongScreenTagBean> {
        val tags = mutableListOf<WrongScreenTagBean>()
        times.forEachIndexed { index, time ->
            val tag = WrongScreenTagBean(time, index.toString())
            // The map value is compared with a String, so a time stored as the Int 2 would not
            // match and the first tag stays selected.
            if (param.containsKey("time") && param["time"] == index.toString()) {
                currentTimeIndex = index
            }
            tags.add(tag)
        }
        return tags
    }

    // The method group is reset only when it is shown, so a hidden method filter keeps whatever
    // "type" the caller passed in.
    private fun reset() {
        currentReasonIndex = 0
        currentTimeIndex = 0
        if (isShowMethod) {
            currentMethodIndex = 0
            methodTagAdapter.setSelectedIndices(0)
            param["type"] = ""
        }
        param["labelId"] = ""
        param["time"] = ""
        reasonTagAdapter.setSelectedIndices(currentReasonIndex)
        timeTagAdapter.setSelectedIndices(currentTimeIndex)
    }


    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.confirmListener = listener
    }

    // Does nothing if popWindow is null, and otherwise forwards the offsets and gravity unchanged.
    fun showAsDropDown(parent: View?, x: Int, y: Int, gravity: Int) {
        popWindow?.showAsDropDown(parent, x, y, gravity)
    }


    interface OnConfirmListener {
        fun onConfirm(param: MutableMap<String, Any>)
    }

}
