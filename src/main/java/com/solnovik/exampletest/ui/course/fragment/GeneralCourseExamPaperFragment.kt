/*
 * Shows a fixed list of exam papers passed in when the fragment is created, with no presenter and
 * no paging. getInstance stores the list in the arguments under "data", and initView reads it back
 * and hands it to the adapter in one go.
 */
package com.solnovik.exampletest.ui.course.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.MyCourseExamPaperBean
import com.solnovik.exampletest.ui.course.adapter.GeneralCourseExamPaperAdapter
import kotlinx.android.synthetic.main.fragment_general_course_list.*

/**
 * 通用试卷页面
 */
class GeneralCourseExamPaperFragment : BaseFragment<BasePresenter<*, *>>() {
    companion object {
        fun getInstance(data: MutableList<MyCourseExamPaperBean>): GeneralCourseExamPaperFragment {
            val fragment = GeneralCourseExamPaperFragment()
            val bundle = Bundle()
            // The cast throws ClassCastException unless the caller's list is really an ArrayList;
            // for example, a list from mutableListOf passes because it is one.
            bundle.putParcelableArrayList("data", data as ArrayList<MyCourseExamPaperBean>)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mAdapter: GeneralCourseExamPaperAdapter
    private var data: MutableList<MyCourseExamPaperBean>? = null

    override fun initView(rootView: View?) {
        // If arguments were never set, data stays null and is handed to the adapter as it is.
        arguments?.let { data = it.getParcelableArrayList("data") }
        mAdapter = GeneralCourseExamPaperAdapter()
        rv_list.layoutManager =
            LinearLayoutManager(context)
        rv_list.adapter = mAdapter
        mAdapter.setNewData(data)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_general_course_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Returns null because the page only shows data it was given and loads nothing itself.
    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }
}
