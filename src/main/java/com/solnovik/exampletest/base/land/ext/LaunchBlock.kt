/*
 * Wraps a plain block as a suspend (CoroutineScope) -> T; invoke ignores the scope and calls block
 * without suspending.
 */
package com.solnovik.exampletest.base.land.ext

import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中执行 block 并返回其结果
 */
class LaunchBlock<T> (
	private val block: () -> T
) : suspend (CoroutineScope) -> T {
	override suspend fun invoke(scope: CoroutineScope): T = block()
}
