/*
 * Suspending shortcut that forwards keyword, page and pageSize in order to the service's
 * searchFeatured call and returns its result.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory

suspend fun searchFeaturedDetailContinuation(keyword: String, page:Int, pageSize:Int) =
    ApiServiceFactory.getService().searchFeatured(keyword,page,pageSize)
