package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.bean.live.LiveCourseList
import l.g0

/**
 * Goes through ApiClientFactory and returns ApiResponse, not the J_ApiResponse wrapper.
 */
suspend fun LiveCourseListPageContinuation(body: g0): ApiResponse<ApiPagerResponse<ArrayList<LiveCourseList>>> = ApiClientFactory.getService().findLiveCourseList(body)
