/*
 * Opens the screen for a tapped cell of the free-module grid: it reads the ModuleBean at that
 * position from the fragment's moduleAdapter and passes its target and a Bundle to
 * AppRouter.dispatchPushUri.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.router.AppRouter;

class CourseModuleClickListener implements BaseQuickAdapter.OnItemClickListener {

    final CourseFragment courseFragment;

    CourseModuleClickListener(CourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    @Override
    @CheckLogin(moduleName = "courseModule")
    @SingleClick()
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModuleBean module = courseFragment.moduleAdapter.getItem(position);
        // A position with no item is ignored.
        if (module != null) {
            // The bundle carries the module value as type, its title, and a fixed courseType of
            // "1" for the target screen.
            Bundle bundle = new Bundle();
            bundle.putString("type", module.getValue());
            bundle.putString("title", module.getTitle());
            bundle.putString("courseType", "1");
            AppRouter.dispatchPushUri(courseFragment.getActivity(), module.getTarget(), bundle);
        }
    }
}
