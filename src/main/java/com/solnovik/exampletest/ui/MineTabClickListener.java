/*
 * Selects the mine tab when its custom tab view is tapped, which fires MainActivity's tab listener
 * to show the fragment at position 2; onClick only forwards to selectTab.
 */
package com.solnovik.exampletest.ui;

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

    @Override
    @CheckLogin(moduleName = "03000000")
    @SingleClick
    public void onClick(View v) {
        selectTab(v);
    }


    private void selectTab(View view) {
        // Position 2 in MainActivity's tab order, so selecting it shows MineFragment.
        activity.tabLayout.selectTab(tab);
    }

}
