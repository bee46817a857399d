/*
 * A shared error callback that drops every exception, for requests whose failures need no
 * reaction.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.java.J_AppException as AppException

/**
 * 不处理错误
 */
object IgnoreErrorHandler : Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        ignoreError(it)
    }

    fun ignoreError(it: AppException) {

    }
}
