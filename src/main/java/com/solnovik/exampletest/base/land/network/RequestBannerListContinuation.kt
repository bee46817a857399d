/*
 * Fetches banner data with no arguments and returns the same-package ApiResponse of
 * MainTrainingBean.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.bean.training.MainTrainingBean
import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory as ApiClientFactory

/**
 * 请求轮播图
 */
internal suspend fun requestBannerListContinuation(): ApiResponse<MainTrainingBean> {
    // Errors propagate to the caller uncaught.
    return ApiClientFactory.getService().getBannerList()
}
