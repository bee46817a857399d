/*
 * Holds one HttpRequestManger, created on first access under a lock.
 */
package com.solnovik.exampletest.base.land.network

/**
 * [协程]
 * 请求封装
 */
val httpRequestCoroutine: HttpRequestManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequestManger()
}
