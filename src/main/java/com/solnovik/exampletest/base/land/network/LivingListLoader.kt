/*
 * Requests a paged list of live courses using the body given at construction, and returns the
 * nested response as is.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.bean.live.LiveCourseList
import okhttp3.RequestBody
import java.util.ArrayList
import com.solnovik.exampletest.base.land.network.java.J_ApiPagerResponse as ApiPagerResponse
import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory as ApiClientFactory

internal class LivingListLoader(private val requestBody: RequestBody) {

    /**
     * ApiPagerResponse and ApiClientFactory are import aliases for J_ApiPagerResponse and
     * ApiServiceFactory.
     */
    suspend fun load(): ApiResponse<ApiPagerResponse<ArrayList<LiveCourseList>>> {

        return ApiClientFactory.getService().findLiveList(requestBody)
    }
}
