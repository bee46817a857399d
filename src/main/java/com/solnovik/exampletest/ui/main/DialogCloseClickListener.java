/*
 * Handles a tap on the think dialog's go button: it opens the thinking-training screen through
 * AppRouter for the stored activity, then dismisses the stored dialog, in that order.
 */
package com.solnovik.exampletest.ui.main;

import android.app.Dialog;
import android.view.View;

import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.router.AppRouter;

class DialogCloseClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    DialogCloseClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        AppRouter.openThinkingTraining(activity);
        dialog.dismiss();
    }
}
