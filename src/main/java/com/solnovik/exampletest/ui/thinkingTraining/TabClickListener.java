package com.solnovik.exampletest.ui.thinkingTraining;

import android.view.View;

import com.solnovik.exampletest.auth.CheckLogin;

/**
 * Selects tab 1 directly, so it must stay in step with the activity's fragment and title order.
 */
class TabClickListener implements View.OnClickListener {

    final ThinkingTrainingActivity activity;

    TabClickListener(ThinkingTrainingActivity activity) {
        this.activity = activity;
    }

    // The CheckLogin aspect checks login and module access before the history tab is selected.
    @Override
    @CheckLogin(moduleName = "01060200")
    public void onClick(View v) {
        activity.tablayout.setCurrentTab(1);
    }
}
