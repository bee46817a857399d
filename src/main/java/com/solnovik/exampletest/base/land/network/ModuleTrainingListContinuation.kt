/*
 * Suspending shortcut that returns getModuleTrainingList from the service that ApiServiceFactory
 * provides; it must be called from a coroutine.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory

suspend fun moduleTrainingListContinuation()= ApiServiceFactory.getService().getModuleTrainingList()
