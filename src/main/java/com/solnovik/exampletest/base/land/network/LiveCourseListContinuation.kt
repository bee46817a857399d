/*
 * Suspending wrapper for a paged live-course query that returns a PageResult of LiveGoodBean as
 * the service gives it.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.common.LiveGoodBean
import com.solnovik.exampletest.http.PageResult

/**
 * key, page and pageSize go to getLiveCourseList unchanged and in this order, with no range check
 * here.
 */
suspend fun LiveCourseListContinuation(key: String, page: Int, pageSize: Int): J_ApiResponse<PageResult<LiveGoodBean>> = ApiServiceFactory.getService().getLiveCourseList(key, page, pageSize)
