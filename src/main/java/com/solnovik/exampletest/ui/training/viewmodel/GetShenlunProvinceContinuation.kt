/*
 * Fetches the ProvinceBean list through the coroutine HTTP client's getShenlunProvice call and
 * returns the wrapped response without any processing.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse
import com.solnovik.exampletest.bean.training.ProvinceBean

suspend fun GetShenlunProvinceContinuation(): J_BaseResponse<ArrayList<ProvinceBean>> =
    getHttpRequestCoroutine().getShenlunProvice()
