package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import l.g0

/**
 * The body is forwarded unchanged; the caller must build it before calling.
 */
suspend fun taskIdContinuation(body:g0)= ApiServiceFactory.apiService.createTaskByQuestion(body)
