/*
 * Suspending wrapper that passes the year string straight to requestInterViewYearList and returns
 * the ItemYear list it yields unchanged.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.interview.ItemYear

suspend fun InterviewYearListContinuation(year: String): J_ApiResponse<ArrayList<ItemYear>> = ApiServiceFactory.getService().requestInterViewYearList(year)
