/*
 * Passes a request body to getBannerSkip on the coroutine HTTP client and returns its response.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.java.J_BaseResponse as BaseResponse
import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.bean.common.BannerSkipBean
import okhttp3.RequestBody

/**
 * Unlike the other calls in this package, the payload type here is non-null.
 */
suspend fun TrainingModel.requestBannerBean(map: RequestBody): BaseResponse<BannerSkipBean> {
    var result: BaseResponse<BannerSkipBean>
    result = getHttpRequestCoroutine().getBannerSkip(map)
    return result
}
