/*
 * Takes no arguments and returns the service's getProvinces result as a J_ApiResponse of a
 * ProvinceBean list.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.training.ProvinceBean

/**
 * 查询所有省份
 */
internal suspend fun requestShenlunProviceListContinuation(): J_ApiResponse<ArrayList<ProvinceBean>>{
    // Exceptions propagate to the caller.
    return  ApiServiceFactory.getService().getProvinces()
}
