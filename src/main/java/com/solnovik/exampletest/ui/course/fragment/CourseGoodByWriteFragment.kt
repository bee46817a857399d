/*
 * Course goods list whose only change from CourseGoodFragment is reporting type 1 through getType.
 */
package com.solnovik.exampletest.ui.course.fragment

class CourseGoodByWriteFragment : CourseGoodFragment() {

    companion object {
        fun newInstance(): CourseGoodByWriteFragment {
            return CourseGoodByWriteFragment()
        }
    }

    override fun getType(): Int {
        return 1;
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
