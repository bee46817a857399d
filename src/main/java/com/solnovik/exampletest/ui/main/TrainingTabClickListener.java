/*
 * Click handler for the second tab's custom view, set in MainActivity.initData; a tap selects the
 * stored tab, and the activity's listener then shows fragments.get(1), the write fragment.
 */
package com.solnovik.exampletest.ui.main;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.auth.CheckLogin;

class TrainingTabClickListener implements View.OnClickListener {
    final MainActivity activity;
    final TabLayout.Tab tab;

    TrainingTabClickListener(MainActivity activity, TabLayout.Tab tab) {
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
