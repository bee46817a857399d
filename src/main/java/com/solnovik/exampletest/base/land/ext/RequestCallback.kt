/*
 * Adapts a (T) -> Unit into a suspend (CoroutineScope, T) -> Unit; invoke ignores the scope and
 * passes t straight to block.
 */
package com.solnovik.exampletest.base.land.ext

import kotlinx.coroutines.CoroutineScope

/**
 * 异步请求回调
 */
class RequestCallback<T> (
	private val block: (T) -> Unit
) : suspend (CoroutineScope, T) -> Unit {
	override suspend fun invoke(scope: CoroutineScope, t: T) = block(t)
}
