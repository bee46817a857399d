/*
 * Kotlin top-level shortcuts that hand each call to the Java helper of the same name, so Kotlin
 * code can write 10.dipToPxInt().
 */
package com.solnovik.exampletest.utils

import android.content.Context

/**
 * This many dp in pixels.
 */
fun Int.dipToPxInt(): Int = MediaViewUtils.dipToPxInt(this)

fun getScreenHeight(context: Context): Int = MediaViewUtils.getScreenHeight(context)

fun isNotBlank(text: String?): Boolean = StringUtils.isNotBlank(text)

fun showCenterToast(text: String?) {
    ToastUtils2.showCenterToast(text)
}
