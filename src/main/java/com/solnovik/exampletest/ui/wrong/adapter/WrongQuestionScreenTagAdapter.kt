/*
 * Renders each WrongScreenTagBean as a tag view for a FlowLayout by inflating the screen-tag
 * layout and putting the bean's title into its text view.
 */
package com.solnovik.exampletest.ui.wrong.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.WrongScreenTagBean
import com.solnovik.exampletest.widget.flowlayout.TagAdapter
import com.solnovik.exampletest.widget.flowlayout.FlowLayout

class WrongQuestionScreenTagAdapter(context: Context) : TagAdapter<WrongScreenTagBean>(context) {
    override fun getView(parent: FlowLayout?, position: Int, bean: WrongScreenTagBean?): View {
        // Each call inflates a new view with no parent, so nothing is reused between positions.
        val view = inflater.inflate(R.layout.item_wrong_question_screen, null)
        view.findViewById<TextView>(R.id.tv_tag).text = bean?.title
        return view
    }
}
