/*
 * Fetches the live tag list from the API service and returns its wrapped response as is.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.live.LiveTagList
import java.util.ArrayList

internal class LiveTagListLoader {

    /**
     * Suspends, so call it only from a coroutine or another suspend function.
     */
    suspend fun load(): J_ApiResponse<ArrayList<LiveTagList>> {

        return ApiServiceFactory.getService().findCourseLiveTagList()
    }
}
