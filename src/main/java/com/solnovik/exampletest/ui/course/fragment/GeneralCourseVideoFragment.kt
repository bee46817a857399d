/*
 * Shows course videos in a list, with no presenter, and opens a full-screen player when a playable
 * item is tapped. getInstance packs the list into the arguments under "data". initView reads the
 * list back, builds the adapter with its click listener, attaches it to rv_list and then fills it.
 */
package com.solnovik.exampletest.ui.course.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.MyCourseVideoBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.course.adapter.GeneralCourseVideoAdapter
import com.solnovik.exampletest.utils.StringUtils

import kotlinx.android.synthetic.main.fragment_general_course_list.*

class GeneralCourseVideoFragment : BaseFragment<BasePresenter<*, *>>() {

    companion object {
        fun getInstance(data: List<MyCourseVideoBean>): GeneralCourseVideoFragment {
            return GeneralCourseVideoFragment().apply {
                arguments = Bundle().apply {
                    // The cast only succeeds for a real ArrayList; other List implementations
                    // throw ClassCastException.
                    putParcelableArrayList("data", data as ArrayList<MyCourseVideoBean>)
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

    private var data: List<MyCourseVideoBean>? = null

    private lateinit var mAdapter: GeneralCourseVideoAdapter

    override fun initView(rootView: View?) {

        // Without arguments, data stays null and is passed to setNewData as null.
        arguments?.let {
            data = it.getParcelableArrayList<MyCourseVideoBean>("data")
        }

        mAdapter = GeneralCourseVideoAdapter().apply {
            // The listener reads mAdapter rather than the apply receiver; mAdapter is assigned
            // before any click can arrive, so the lateinit is set by then.
            setOnItemClickListener { adapter, view, position ->
                (mAdapter.data[position] as MyCourseVideoBean).let {
                    // Only items with videoType 1 and a non-blank preUrl open the player; taps on
                    // any other item do nothing.
                    if (it.videoType == 1 && StringUtils.isNotBlank(it.preUrl))
                        // Of the item's fields, only preUrl and name are forwarded; the other
                        // arguments are fixed empty strings and false.
                        AppRouter.openFullScreenPlayVideo(
                            context,
                            "",
                            "",
                            it.preUrl,
                            it.name,
                            false,
                            ""
                        )
                }
            }
        }

        rv_list.layoutManager = LinearLayoutManager(context)
        rv_list.adapter = mAdapter

        mAdapter.setNewData(data)
    }
}
