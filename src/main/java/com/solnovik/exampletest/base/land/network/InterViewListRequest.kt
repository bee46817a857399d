/*
 * Fetches an interview list by passing one string parameter straight to getInterViewList on the
 * API service.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.interview.InterViewList

suspend fun InterViewListRequest(param: String): J_ApiResponse<ArrayList<InterViewList>> {
    return ApiServiceFactory.getService().getInterViewList(param)
}
