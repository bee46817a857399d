/*
 * Suspending shortcut that passes keyword, filter, pageNumber and pageSize in that order to
 * searchExcerptNote and returns its result, so paging stays with the caller.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory

suspend fun searchExcerptNoteContinuation(keyword: String, filter:String, pageNumber: Int, pageSize: Int) =
    ApiServiceFactory.getService().searchExcerptNote(keyword,filter, pageNumber, pageSize)
