/*
 * Suspending wrapper that passes a caller-built request body to findLiveCourseList and returns its
 * paged response.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.bean.live.LiveCourseList
import okhttp3.RequestBody
import com.solnovik.exampletest.base.land.network.java.J_ApiPagerResponse as ApiPagerResponse
import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory as ApiClientFactory

/**
 * Unlike the sibling wrappers, this returns this package's ApiResponse, and the import aliases
 * rename the pager and factory types.
 */
suspend fun LiveCourseListPageContinuation(body: RequestBody): ApiResponse<ApiPagerResponse<ArrayList<LiveCourseList>>> = ApiClientFactory.getService().findLiveCourseList(body)
