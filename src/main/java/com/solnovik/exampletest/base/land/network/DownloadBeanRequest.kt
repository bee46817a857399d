/*
 * Passes one string parameter to getDownLoadBean and returns the download bean response.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.mydownload.XingceDownloadBean

/**
 * The string goes through unchanged, so building it is the caller's job.
 */
suspend fun DownloadBeanRequest(param: String): J_ApiResponse<XingceDownloadBean> {
    return ApiServiceFactory.getService().getDownLoadBean(param)
}
