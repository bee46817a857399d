/*
 * Shows a list of note exam questions in a vertical RecyclerView. The list and an int type reach
 * the fragment through the arguments built by newInstance. initView reads them back, creates the
 * adapter and loads the list. refreshAnswers later swaps a new list into that same adapter, so it
 * must only be called after initView has run.
 */
package com.solnovik.exampletest.ui.note.exam.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.ui.note.exam.adapter.NoteExamDetailAdapter
import kotlinx.android.synthetic.main.fragment_noteexam_question.*
import java.util.ArrayList

class NoteExamDetailFragment : BaseFragment<BasePresenter<*, *>>() {
    private var answers: List<NoteExamQuestionBean>? = null
    private lateinit var mAdapter: NoteExamDetailAdapter
    /**
     * Read-only from outside. It stays 0 until initView reads the arguments, and getInt also
     * returns 0 when the key is absent.
     */
    var type = 0
        private set

    companion object {
        private val key_type = "type"
        private val key_datas = "datas"
        fun newInstance(
            type: Int,
            answers: ArrayList<NoteExamQuestionBean>
        ): NoteExamDetailFragment {
            val fragment = NoteExamDetailFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(key_datas, answers)
            bundle.putInt(key_type, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Uses the lateinit adapter, so calling this before initView throws
     * UninitializedPropertyAccessException.
     */
    fun refreshAnswers(answers: java.util.ArrayList<NoteExamQuestionBean>) {
        mAdapter.setNewData(answers)
    }

    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

    override fun initView(rootView: View?) {
        arguments?.let {
            answers = it.getParcelableArrayList<NoteExamQuestionBean>(key_datas)
            type = it.getInt(key_type)
        }
        mAdapter = NoteExamDetailAdapter()
        rv_exam_question.layoutManager = LinearLayoutManager(context)
        rv_exam_question.adapter = mAdapter
        answers?.let {
            mAdapter.setNewData(it)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_noteexam_question
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
