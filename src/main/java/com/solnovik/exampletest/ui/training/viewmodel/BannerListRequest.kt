/*
 * Suspends while fetching the banner list through the shared httpRequestCoroutine client, and
 * returns its MainTrainingBean response wrapper unchanged.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.java.J_BaseResponse as BaseResponse
import com.solnovik.exampletest.base.land.network.httpRequestCoroutine
import com.solnovik.exampletest.bean.training.MainTrainingBean

internal suspend fun bannerListRequest(): BaseResponse<MainTrainingBean> =
    httpRequestCoroutine.getBannerList()
