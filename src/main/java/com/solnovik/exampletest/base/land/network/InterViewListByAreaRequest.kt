/*
 * Fetches the interview list for one area by passing its id string to the API service.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.common.InterViewListBean

/**
 * It suspends until the service call returns.
 */
suspend fun InterViewListByAreaRequest(areaId: String): J_ApiResponse<ArrayList<InterViewListBean>> {
    return ApiServiceFactory.getService().getInterViewListByAreaId(areaId)
}
