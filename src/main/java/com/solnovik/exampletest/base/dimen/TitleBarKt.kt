/*
 * Sets a view's top padding to the status bar height so its content sits below the status bar,
 * keeping the other paddings.
 */
package com.solnovik.exampletest.base.dimen

import android.view.View

/**
 * 测量TitleBar高度
 */
@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchFieldException::class
)
fun View.measureTitleBarHeight() {
    this.setPadding(this.paddingLeft, context.getStatusHeight(), this.paddingRight, this.paddingBottom)
}
