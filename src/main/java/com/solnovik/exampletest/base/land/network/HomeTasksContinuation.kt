/*
 * Suspending wrapper that passes the task type unchanged to the service's getHomeTasks call and
 * returns its response as is.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.common.MainTaskInfoBean

suspend fun HomeTasksContinuation(type: Int): J_ApiResponse<MainTaskInfoBean> = ApiServiceFactory.getService().getHomeTasks(type)
