/*
 * Opens the mock report page when tapped, keeping a reference to the sign-up activity it was
 * created with for navigation.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.view.View;

import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.router.AppRouter;

class RightTextClickListener implements View.OnClickListener {
    final MockSignUpActivity activity;

    RightTextClickListener(MockSignUpActivity activity) {
        this.activity = activity;
    }

    @CheckLogin(moduleName = "01200200")
    @Override
    public void onClick(View v) {
        AppRouter.openMockReport(activity);
    }
}
