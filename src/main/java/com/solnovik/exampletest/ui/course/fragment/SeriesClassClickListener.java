/*
 * Routes a tap on a series class card to the matching screen, reading the ClassBean at the tapped
 * position from the fragment's seriesAdapter.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.bean.common.ClassBean;
import com.solnovik.exampletest.router.AppRouter;

class SeriesClassClickListener implements BaseQuickAdapter.OnItemClickListener {

    final CourseFragment courseFragment;

    SeriesClassClickListener(CourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    @Override
    @CheckLogin(moduleName = "02060000")
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ClassBean classBean = courseFragment.seriesAdapter.getItem(position);
        if (classBean != null) {
            // A class without an id opens an empty-course screen titled with its name instead of a
            // detail page.
            if (TextUtils.isEmpty(classBean.getId())) {
                AppRouter.openCourseEmpty(courseFragment.getActivity(), classBean.getName());
            } else {
                String type = "classBean.type=" + classBean.getType();
                // Type 1 opens the long course detail and type 2 the interview course, both by id;
                // type 3 opens the core method list without an id, and any other type does
                // nothing.
                if (classBean.getType() == 1) {
                    AppRouter.openLongCourseDetail(courseFragment.getActivity(), classBean.getId());
                } else if (classBean.getType() == 2) {
                    AppRouter.openInterviewCourse(courseFragment.getActivity(), classBean.getId());
                } else if (classBean.getType() == 3) {
                    AppRouter.openCoreMethodList(courseFragment.getContext());
                }
            }
        }
    }
}
