/*
 * Builds a JSON object from the star count and text, then submits it through the service's
 * submitTaskAssess.
 */
package com.solnovik.exampletest.base.land.network

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory

suspend fun SubmitTaskAssessCoroutine(stars:Int,content:String)=
    ApiServiceFactory.getService().submitTaskAssess(JsonObject().apply {
        addProperty("stars",stars)
        addProperty("content",content)
    })
