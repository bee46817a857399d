/*
 * Opens the live course screen when the floating button's click area is tapped, reaching the
 * fragment through the FloatLayoutListener that registered it.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.view.View;

import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.router.AppRouter;

class FloatClickListener implements View.OnClickListener {

    final FloatLayoutListener layoutListener;

    FloatClickListener(FloatLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    @CheckLogin(moduleName = "02110000")
    public void onClick(View v) {
        AppRouter.openLiveCourse(layoutListener.courseFragment.getActivity());
    }
}
