package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.mockexam.MockIsSign

/**
 * 查询当前用户是否报名
 */
suspend fun MockSignContinuation(): J_ApiResponse<MockIsSign> = ApiServiceFactory.getService().isMockSign()
