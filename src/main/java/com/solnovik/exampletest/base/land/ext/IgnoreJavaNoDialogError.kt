/*
 * Discards each J_AppException passed in: invoke calls handleError, whose body is empty, and
 * returns Unit.
 */
package com.solnovik.exampletest.base.land.ext

import com.solnovik.exampletest.base.land.network.java.J_AppException

object IgnoreJavaNoDialogError : (J_AppException) -> Unit {
	override fun invoke(it: J_AppException) = handleError(it)

	fun handleError(it: J_AppException) {
	}
}
