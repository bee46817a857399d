/*
 * Sets the view's top padding to the status bar height and keeps its other padding, so the content
 * sits below the status bar.
 */
package com.solnovik.exampletest.base

import android.content.Context
import android.view.View
import com.solnovik.exampletest.utils.MediaViewUtils

inline fun Context.measureTitleBarHeight(view : View){
    val barHeight = MediaViewUtils.getStatusBarHeight(this)
    val left = view.paddingLeft
    val right = view.paddingRight
    val bottom = view.paddingBottom
    view.setPadding(left,barHeight,right,bottom)
}
