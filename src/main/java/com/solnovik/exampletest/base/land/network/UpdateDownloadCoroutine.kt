package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import l.g0

/**
 * requestBody is forwarded to createDownload without being read or wrapped.
 */
suspend fun UpdateDownloadCoroutine(requestBody: g0)=
    ApiServiceFactory._service.createDownload(requestBody)
