/*
 * Renders each WrongQuestionReason as a tag view for a FlowLayout by inflating the reason-tag
 * layout and putting the reason's name into its text view.
 */
package com.solnovik.exampletest.ui.wrong.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.storage.WrongQuestionReason
import com.solnovik.exampletest.widget.flowlayout.TagAdapter
import com.solnovik.exampletest.widget.flowlayout.FlowLayout

class AnalysisReasonTagAdapter(context: Context) : TagAdapter<WrongQuestionReason>(context) {
    override fun getView(parent: FlowLayout?, position: Int, reason: WrongQuestionReason?): View {
        val view = inflater.inflate(R.layout.item_parsing_reason, null)
        // A null reason sets null text, so the tag shows no words.
        view.findViewById<TextView>(R.id.tv_tag).text = reason?.name
        return view
    }
}
