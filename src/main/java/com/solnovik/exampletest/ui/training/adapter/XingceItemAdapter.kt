/*
 * Lists T_XingceItemBean entries in item_true_xingce rows and switches all rows between an arrow
 * look and a download look with a tv_down button. The button label depends on whether a local file
 * named after the entry exists. Button taps go to the adapter's child click listener. Change mode
 * through download() so the rows are rebound.
 */
package com.solnovik.exampletest.ui.training.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.training.T_XingceItemBean
import com.solnovik.exampletest.utils.FileUtils2
import com.solnovik.exampletest.utils.StringUtils

class XingceItemAdapter(datas: MutableList<T_XingceItemBean>) :
    BaseQuickAdapter<T_XingceItemBean, BaseViewHolder>(R.layout.item_true_xingce, datas) {

    private var download = false

    fun isDownload(): Boolean {
        return download
    }

    fun setDownload(download: Boolean) {
        this.download = download
    }

    override fun convert(helper: BaseViewHolder, bean: T_XingceItemBean?) {
        if (bean == null)
            return

        // Holders of these rows are never recycled, so each row keeps its own views.
        helper.setIsRecyclable(false)
        val tvName = helper.getView<View>(R.id.tv_name) as TextView
        tvName.text = bean.name

        helper.addOnClickListener(R.id.tv_down)

        // Outside download mode only the arrow shows; in download mode only the tv_down button
        // shows.
        helper.setGone(R.id.iv_arrow,!isDownload())
        helper.setGone(R.id.tv_down,isDownload())

        if (StringUtils.isNotEmpty(bean.pdfUrl)) {
            // 本地文件名：有名称时用名称加链接的扩展名
            val last = bean!!.pdfUrl.substringAfterLast('/')
            // For example, a pdfUrl ending in a.pdf with name Exam gives Exam.pdf. An empty name
            // gives a.pdf, and a last segment without a dot gives just Exam.
            val fileName: String = if (TextUtils.isEmpty(bean!!.name)) {
                last
            } else {
                bean!!.name + if (last.contains('.')) last.substring(last.lastIndexOf('.')) else ""
            }
            if (FileUtils2.isFileExist(fileName)) {
                helper.setText(R.id.tv_down, "查看")
            } else {
                helper.setText(R.id.tv_down, "下载")
            }
        } else {
            // Without a pdfUrl there is nothing to fetch, so the button is hidden even in download
            // mode.
            helper.setGone(R.id.tv_down, false)
        }
    }

    fun download(bool: Boolean){
        // Unlike setDownload, this also rebinds every row, so the visibility change appears at
        // once.
        this.download = bool
        notifyDataSetChanged()
    }
}
