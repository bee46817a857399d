/*
 * Shows a fixed list of handout beans in a RecyclerView, with no presenter. getInstance stores the
 * list in the fragment's arguments under "data". initView later reads it back and hands it to a
 * GeneralCourseHandoutAdapter.
 */
package com.solnovik.exampletest.ui.course.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.MyCourseHandoutBean
import com.solnovik.exampletest.ui.course.adapter.GeneralCourseHandoutAdapter

import kotlinx.android.synthetic.main.fragment_general_course_list.*

class GeneralCourseHandoutFragment : BaseFragment<BasePresenter<*, *>>() {

    companion object {
        fun getInstance(data: List<MyCourseHandoutBean>): GeneralCourseHandoutFragment {
            return GeneralCourseHandoutFragment().apply {
                arguments = Bundle().apply {
                    // The cast only succeeds when the caller passes a real ArrayList; any other
                    // List implementation throws ClassCastException here.
                    putParcelableArrayList("data", data as ArrayList<MyCourseHandoutBean>)
                }
            }
        }
    }

    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_general_course_list
    }

    // This stays null until initView reads the arguments.
    private var data: List<MyCourseHandoutBean>? = null

    private lateinit var mAdapter: GeneralCourseHandoutAdapter

    override fun initView(rootView: View?) {

        // If the fragment was created without getInstance, arguments is null, data stays null and
        // setNewData receives null.
        arguments?.let {
            data = it.getParcelableArrayList<MyCourseHandoutBean>("data")
        }

        mAdapter = GeneralCourseHandoutAdapter()
        rv_list.layoutManager = LinearLayoutManager(context)
        rv_list.adapter = mAdapter
        mAdapter.setNewData(data)
    }
}
