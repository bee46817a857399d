package com.solnovik.exampletest.base.land.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Makes this toolbar the [activity]'s action bar with an up button that goes back, as
 * BaseActivity.initToolbar does for the screens built on it.
 */
fun Toolbar.setupToolbar(activity: AppCompatActivity) {
    activity.setSupportActionBar(this)
    val actionBar = activity.supportActionBar ?: return
    actionBar.setDisplayHomeAsUpEnabled(true)
    actionBar.setDisplayShowHomeEnabled(true)
    setNavigationOnClickListener { activity.onBackPressed() }
}
