/*
 * Turns each search result into a list row. The row's text is the result's content with the
 * keyword highlighted through HTML. When `multiSelection` is zero or higher, the text starts with
 * an image span that stands for the question type. A second line joins the result's sources with
 * commas. `setNewDataWithKey` saves a key and then replaces the adapter's data.
 */
package com.solnovik.exampletest.ui.search.adapter

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.SearchResultBean
import com.solnovik.exampletest.utils.IconSpan
import com.solnovik.exampletest.utils.StringUtils

class SearchResultAdapter : BaseQuickAdapter<SearchResultBean, BaseViewHolder>(R.layout.item_search_result) {
    /**
     * Set only by `setNewDataWithKey`. It stays null until that method is called.
     */
    private var key: String? = null

    /**
     * 高亮内容，multiSelection >= 0 时在内容开头显示题型图标
     */
    override fun convert(helper: BaseViewHolder, item: SearchResultBean) {
        var content = item.content
        if(item.multiSelection >= 0)
            // The four letters "icon" are a placeholder that the image span covers later. The two
            // spaces keep the image apart from the text.
            content = "icon  $content"
        val htmlContent = Html.fromHtml(StringUtils.highlightKeyword(content, "#FD5E02"))
        val spannableString = SpannableString(htmlContent)
        if(item.multiSelection >= 0){
            val iconSpan: IconSpan?
            when(item.multiSelection){
                0-> iconSpan = IconSpan(mContext, R.mipmap.icon_search_single_topic_selection)
                1-> iconSpan = IconSpan(mContext, R.mipmap.icon_search_multiple_choice)
                2-> iconSpan = IconSpan(mContext, R.mipmap.icon_search_material_problem)
                3-> iconSpan = IconSpan(mContext, R.mipmap.icon_search_essay_question)
                else -> iconSpan = null
            }
            // The span covers offsets 0 to 4, the placeholder "icon". It relies on the converted
            // HTML still starting with those four characters.
            spannableString.setSpan(iconSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        helper.itemView.findViewById<TextView>(R.id.tv_content).text = spannableString
        //设置来源
        var froms = ""
        // Each source is added with a trailing comma, and `trimEnd` strips the last one. For
        // example, sources ["A","B"] build "A,B," and show as "来源：A,B". A null or empty list
        // leaves only the "来源：" prefix.
        item.froms?.let {
            for (resultBean in it) {
                froms += "$resultBean,"
            }
        }
        helper.itemView.findViewById<TextView>(R.id.tv_source).text = "来源：" + froms.trimEnd(',')
    }

    fun setNewDataWithKey(datas: List<SearchResultBean>, key: String) {
        this.key = key
        setNewData(datas)
    }


}
