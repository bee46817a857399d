/*
 * Hands the caller-built Gson JsonObject to the service's sendOfflineTaskDuration without adding
 * or changing fields.
 */
package com.solnovik.exampletest.base.land.network

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory

suspend fun SendOfflineTaskDurationCoroutine(taskDuration: JsonObject)=
    ApiServiceFactory.getService().sendOfflineTaskDuration(taskDuration)
