/*
 * Renders a ProblemSolitaireDetailBean as a row with its title, content and creation time. The
 * title goes through Html.fromHtml after a blue italic "#" and three non-breaking spaces. When
 * highlightTitle is non-empty, it is used instead of title, with keywords marked in orange by
 * StringUtils.highlightKeyword.
 */
package com.solnovik.exampletest.ui.replaylearning.adapter

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.StringUtils

class ProblemSolitaireAdapter : BaseQuickAdapter<ProblemSolitaireDetailBean, BaseViewHolder>(R.layout.item_problem_solitaire) {
    override fun convert(holder: BaseViewHolder, bean: ProblemSolitaireDetailBean?) {
        bean?.let {
            // Null and empty highlightTitle both fall back to the plain title.
            if (it.highlightTitle?.isNotEmpty()==true) {
                holder.getView<TextView>(R.id.tv_title).text =
                    Html.fromHtml("<i><font color=\"#0078FF\">#</font></i>&nbsp;&nbsp;&nbsp;${
                        StringUtils.highlightKeyword(it.highlightTitle, "#FD5E02")
                    }")

            } else {
                holder.getView<TextView>(R.id.tv_title).text =
                    Html.fromHtml("<i><font color=\"#0078FF\">#</font></i>&nbsp;&nbsp;&nbsp;${it.title}")
            }
            // Content is set as plain text, so unlike the title it is not parsed as HTML.
            holder.getView<TextView>(R.id.tv_desc).text = it.content
            holder.getView<TextView>(R.id.tv_date).text =
                DateTimeUtils.formatDateMinute(it.createTime)
        }
    }
}
