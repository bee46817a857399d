/*
 * Loads one page of growth list items, nested as a pager response inside the API response.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiPagerResponse
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.grow.GrowListBean

suspend fun GrowUpListRequest(
    pageNum: Int,
    pageSize: Int,
    type: Int
): J_ApiResponse<J_ApiPagerResponse<ArrayList<GrowListBean>>> {
    // The arguments keep their order: page number, page size, then type.
    return ApiServiceFactory.getService().requestGrowUpListBean(pageNum, pageSize, type);
}
