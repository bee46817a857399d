/*
 * Suspending shortcut that passes a RequestBody built by the caller to getXingceTaskId and returns
 * the service's result.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import okhttp3.RequestBody

suspend fun taskIdContinuation(body:RequestBody)= ApiServiceFactory.getService().getXingceTaskId(body)
