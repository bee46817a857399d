/*
 * Click handler that MainActivity.initData puts on the fourth tab's custom view; a tap selects the
 * stored tab through the activity's tabLayout, whose listener then flags the mine fragment for
 * refresh and shows it.
 */
package com.solnovik.exampletest.ui.main;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.auth.CheckLogin;

class MineTabClickListener implements View.OnClickListener {
    final MainActivity activity;
    final TabLayout.Tab tab;

    MineTabClickListener(MainActivity activity, TabLayout.Tab tab) {
        this.activity = activity;
        this.tab = tab;
    }
    /**因为有可能未登录**/
    @Override
    @CheckLogin(moduleName = "03000000")
    @SingleClick
    public void onClick(View v) {
        activity.tabLayout.selectTab(tab);
    }
}
