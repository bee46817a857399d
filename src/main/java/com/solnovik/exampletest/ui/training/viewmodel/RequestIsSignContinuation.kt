/*
 * Suspends on the coroutine HTTP client's isMockSign call and returns the wrapped MockIsSign
 * response unchanged.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse
import com.solnovik.exampletest.bean.mockexam.MockIsSign

suspend fun RequestIsSignContinuation(): J_BaseResponse<MockIsSign> =
    getHttpRequestCoroutine().isMockSign()
