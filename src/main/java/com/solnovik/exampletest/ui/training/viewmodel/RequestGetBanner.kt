/*
 * Fetches the banner list from the coroutine HTTP client without arguments and returns the
 * response; the list may be null.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse
import com.solnovik.exampletest.bean.common.BannerBean

suspend fun TrainingModel.requestGetBanner(): J_BaseResponse<MutableList<BannerBean>?> {
    var mData: J_BaseResponse<MutableList<BannerBean>?>
    mData = getHttpRequestCoroutine().getBanners()
    return mData
}
