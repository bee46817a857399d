/*
 * Click handler that MainActivity.initData puts on the first tab's custom view; a tap passes the
 * stored tab to tabLayout.selectTab, and the activity's tab-selected listener shows the matching
 * fragment.
 */
package com.solnovik.exampletest.ui.main;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.auth.CheckLogin;

class TabClickListener implements View.OnClickListener {
    final MainActivity activity;
    final TabLayout.Tab tab;

    TabClickListener(MainActivity activity, TabLayout.Tab tab) {
        this.activity = activity;
        this.tab = tab;
    }

    /**
     * 因为有可能未登录
     **/
    @Override
    @CheckLogin(moduleName = "01000000")
    @SingleClick
    public void onClick(View v) {
        activity.tabLayout.selectTab(tab);
    }

}
