package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory

/**
 * Argument order must match searchExcerptNote: keyword first, then filter.
 */
suspend fun searchExcerptNoteContinuation(keyword: String, filter:String) =
    ApiServiceFactory.getService().searchExcerptNote(keyword,filter)
