/*
 * Suspending wrapper with no arguments that returns the service's getTypes response, a list of
 * ItemType, without any processing.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.interview.ItemType

suspend fun InterviewTypeListContinuation(): J_ApiResponse<ArrayList<ItemType>> = ApiServiceFactory.getService().getTypes()
