package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.bean.training.MainTrainingBean

/**
 * 请求轮播图
 */
internal suspend fun requestBannerListContinuation(): ApiResponse<MainTrainingBean> {
    // Sends no parameters; the banner data arrives wrapped in MainTrainingBean.
    return ApiClientFactory.getService().getBannerList()
}
