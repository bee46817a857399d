/*
 * Click handler that MainActivity.initData puts on the third tab's custom view; a tap calls
 * selectTab with the stored tab, and MainActivity's tab-selected listener then swaps the shown
 * fragment.
 */
package com.solnovik.exampletest.ui.main;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.auth.CheckLogin;

class InterviewTabClickListener implements View.OnClickListener {
    final MainActivity activity;
    final TabLayout.Tab tab;

    InterviewTabClickListener(MainActivity activity, TabLayout.Tab tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    @CheckLogin(moduleName = "02000000")
    @SingleClick
    public void onClick(View v) {
        activity.tabLayout.selectTab(tab);
    }
}
