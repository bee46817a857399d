package com.solnovik.exampletest.base.util

import android.content.Context
import com.solnovik.exampletest.base.dimen.dp2px
import com.solnovik.exampletest.base.dimen.sp2px

/**
 * dp/sp to px for callers that pass the context as an argument; see base.dimen for the extensions.
 */
object DimenUtils {

    fun dp2px(context: Context, dp: Int): Int = context.dp2px(dp)

    fun dpToPx(context: Context, dp: Int): Int = context.dp2px(dp)

    fun sp2px(context: Context, sp: Float): Float = context.sp2px(sp)
}
