/*
 * Selects the course tab when its custom tab view is tapped, which fires MainActivity's tab
 * listener to swap the visible fragment; the body of onClick only forwards to selectTab.
 */
package com.solnovik.exampletest.ui;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.auth.CheckLogin;

class CourseTabClickListener implements View.OnClickListener {

    final MainActivity activity;
    final TabLayout.Tab tab;

    CourseTabClickListener(MainActivity activity, TabLayout.Tab tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    @CheckLogin(moduleName = "02000000")
    @SingleClick
    public void onClick(View v) {
        selectTab(v);
    }


    private void selectTab(View view) {
        // This tab sits at position 1 in MainActivity's tab order, so selecting it shows
        // CourseFragment.
        activity.tabLayout.selectTab(tab);
    }

}
