/*
 * Fits anywhere a (J_AppException) -> Unit is expected; invoke delegates to handleError, which
 * does nothing.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.java.J_AppException

object NoOpAppExceptionHandler : (J_AppException) -> Unit {

    override fun invoke(exception: J_AppException) = handleError(exception)

    fun handleError(exception: J_AppException) = Unit
}
