/*
 * Error callback that accepts an AppException and discards it without any side effect.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.java.J_AppException as AppException

/**
 * As an object, one shared instance serves every caller.
 */
internal object IgnoreExceptionLambda : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // errors are deliberately ignored
    }
}
