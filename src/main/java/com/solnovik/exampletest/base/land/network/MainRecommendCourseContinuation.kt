/*
 * Suspending wrapper with no arguments that returns the service's getMainRecommendCourse response,
 * typed as OriginalRecommendCourseBean, without any processing.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.common.OriginalRecommendCourseBean

suspend fun MainRecommendCourseContinuation(): J_ApiResponse<OriginalRecommendCourseBean> = ApiServiceFactory.getService().getMainRecommendCourse()
