package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.BaseResponse
import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.bean.common.BannerSkipBean
import l.g0

/**
 * Returns the service response unchanged; any exception from the call propagates to the caller.
 */
suspend fun TrainingModel.requestBannerBean(map: g0): BaseResponse<BannerSkipBean> {
    var result: BaseResponse<BannerSkipBean>
    result = getHttpRequestCoroutine().getBannerSkip(map)
    return result
}
