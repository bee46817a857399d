/*
 * Turns each saved search keyword into a tag view for FlowLayout by inflating item_search_history
 * and writing the keyword into that view's text field.
 */
package com.solnovik.exampletest.ui.search.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.widget.flowlayout.FlowLayout
import com.solnovik.exampletest.widget.flowlayout.TagAdapter

/**
 * 搜索历史标签
 */
class SearchHistoryAdapter(context: Context) : TagAdapter<String>(context) {

    override fun getView(parent: FlowLayout?, position: Int, keyword: String?): View {
        // Passing the parent with false gives the view the parent's layout params without
        // attaching it to the parent.
        val view = inflater.inflate(R.layout.item_search_history, parent, false)
        view.findViewById<TextView>(R.id.tv_history).text = keyword
        return view
    }
}
