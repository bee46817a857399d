/*
 * Singleton (Throwable) -> Unit whose invoke has an empty body, so any throwable given to it is
 * dropped.
 */
package com.solnovik.exampletest.base.land.ext

object IgnoreThrowable : (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
	}
}
