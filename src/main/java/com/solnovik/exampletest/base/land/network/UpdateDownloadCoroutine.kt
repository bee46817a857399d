/*
 * Passes the caller's OkHttp RequestBody straight to the service's updateDownload, returning its
 * result.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import okhttp3.RequestBody

suspend fun UpdateDownloadCoroutine(requestBody: RequestBody)=
    ApiServiceFactory.getService().updateDownload(requestBody)
