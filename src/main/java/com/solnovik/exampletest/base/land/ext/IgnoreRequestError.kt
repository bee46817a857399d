/*
 * When passed as an (AppException) -> Unit, it drops the exception, since invoke delegates to
 * handleError, which does nothing.
 */
package com.solnovik.exampletest.base.land.ext

import com.solnovik.exampletest.base.land.network.java.J_AppException as AppException

object IgnoreRequestError : (AppException) -> Unit {
	override fun invoke(it: AppException) = handleError(it)

	fun handleError(it: AppException) {
	}
}
