package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.bean.live.LiveCourseList
import l.g0
import java.util.ArrayList

internal class LivingListLoader(private val requestBody: g0) {

    suspend fun load(): ApiResponse<ApiPagerResponse<ArrayList<LiveCourseList>>> {

        // Unlike the other loaders here, this uses ApiClientFactory and returns ApiResponse, not
        // the J_ types.
        return ApiClientFactory.getApiService().findLiveList(requestBody)
    }
}
