/*
 * Handles the live course dialog shown by CourseFragment.showLiveDialog: confirming opens the live
 * course screen, and dismissing does nothing.
 */
package com.solnovik.exampletest.ui.course.fragment;

import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.widget.dialog.CourseDialog;

class LoginDialogListener implements CourseDialog.CourseListener {

    final CourseFragment courseFragment;

    LoginDialogListener(CourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    @Override
    @CheckLogin(moduleName = "02110000")
    public void onConfirm() {
        AppRouter.openLiveCourse(courseFragment.getActivity());
    }

    @Override
    public void onDismiss() {
    }
}
