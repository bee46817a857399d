/*
 * Suspending shortcut that takes no arguments and returns the result of the service's
 * getToadyTaskDuration call.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory

suspend fun todayTaskDurationContinuation() =
    ApiServiceFactory.getService().getToadyTaskDuration()
