/*
 * Shows one interview category's question tree and opens practice for any node that is tapped. A
 * host builds it through newInstance with a page index and a category id. initView reads those
 * arguments, sets up the adapter and reports its view to the host. lazyLoadData asks the view
 * model for the tree. createObserver sets each node's level and last-child flags before handing
 * the list to the adapter.
 */
package com.solnovik.exampletest.ui.interview.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.interview.InterViewList
import com.solnovik.exampletest.constants.ApiConstants
import com.solnovik.exampletest.databinding.FragmentInterviewBinding
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.interview.activity.InterViewActivity
import com.solnovik.exampletest.ui.interview.adapter.InterViewTrainingAdapter
import com.solnovik.exampletest.ui.interview.model.InterViewModel
import com.solnovik.exampletest.ui.training.fragment.T_InterViewFragment

/**
 * 一个面试分类下的题目树，三级可展开；点击任一级进入该级的面试题作答
 */
class InterViewFragment : BaseFragment<InterViewModel, FragmentInterviewBinding>() {

    /**
     * Page index in the host pager, taken from the arguments; it is 0 when missing.
     */
    private var position = 0
    /**
     * Category id sent with the tree request; it is empty when missing.
     */
    private var type = ""
    private lateinit var mAdapter: InterViewTrainingAdapter

    /**
     * Builds a new instance rather than configuring this one; the page index and the category id
     * go into its arguments.
     */
    fun newInstance(position: Int, type: String): InterViewFragment? {
        // newInstance is a member function, so a caller needs an existing instance to call it. The
        // result is never null despite the nullable return type.
        val fragment = InterViewFragment()
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putString("type", type)
        fragment.arguments = bundle
        return fragment
    }

    override fun layoutId(): Int = R.layout.fragment_interview

    override fun initView(savedInstanceState: Bundle?) {
        position = arguments?.getInt("position", 0) ?: 0
        type = arguments?.getString("type") ?: ""
        mAdapter = InterViewTrainingAdapter(ArrayList())
        // All three levels open the same screen; the level only decides which node's id and name
        // are passed on.
        mAdapter.listener = object : InterViewTrainingAdapter.TrainingClickListener {
            override fun onItemClick(interViewList: InterViewList) {
                openTopic(interViewList)
            }

            override fun onSecondLevelClick(interViewList: InterViewList) {
                openTopic(interViewList)
            }

            override fun onThirdLevelClick(interViewList: InterViewList) {
                openTopic(interViewList)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // The host pager sizes itself to the page it shows, so it is told about this page's view.
        (activity as? InterViewActivity)?.setView(view, position)
        (parentFragment as? T_InterViewFragment)?.setView(view, position)
    }

    override fun createObserver() {
        viewModel.categoryListData().observe(this) {
            if (it.isSuccess) {
                // Failures are ignored, so the list keeps what it showed before.
                mAdapter.setNewData(markLevels(it.listData))
            }
        }
    }

    override fun lazyLoadData() {
        viewModel.requestCategoryList(type)
    }

    /**
     * The adapter takes the row layout from each node's level: 1 for the categories, 2 and 3 for
     * their children. Only the top level is shown at first; expanding inserts the children.
     */
    private fun markLevels(list: List<InterViewList>): MutableList<InterViewList> {
        // Fields are set on the received nodes in place. First- and second-level nodes start
        // collapsed each time, even when the same list is delivered again.
        list.forEach { first ->
            first.level = 1
            first.isExpand = false
            first.children?.forEachIndexed { i, second ->
                second.level = 2
                second.isExpand = false
                // E.g. with three children, only the child at index 2 gets isSecondLast true.
                second.isSecondLast = i == first.children.size - 1
                second.children?.forEachIndexed { j, third ->
                    third.level = 3
                    third.isThirdLast = j == second.children.size - 1
                }
            }
        }
        // A new list is returned, so the adapter's list is separate from the one the view model
        // posted, although the nodes are shared.
        return list.toMutableList()
    }

    private fun openTopic(interViewList: InterViewList) {
        // Every level uses the same question type constant and a title of 面试特训- followed by the
        // node's name.
        AppRouter.openInterviewDoTopic(context, interViewList.id, ApiConstants.INTERVIEW_QUESTION_TYPE, "面试特训-" + interViewList.name)
    }
}
