/*
 * Fetches the whole list of interview areas from the API service and takes no arguments.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.interview.ItemArea

suspend fun InterViewAreaListRequest(): J_ApiResponse<ArrayList<ItemArea>> {
    return ApiServiceFactory.getService().getInterViewAreaList()
}
