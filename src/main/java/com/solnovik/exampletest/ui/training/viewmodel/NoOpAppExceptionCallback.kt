/*
 * A J_AppException callback that ignores every exception: invoke forwards to handleError, which
 * returns Unit.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.java.J_AppException

object NoOpAppExceptionCallback : (J_AppException) -> Unit {

    override fun invoke(exception: J_AppException) = handleError(exception)

    fun handleError(exception: J_AppException) = Unit
}
