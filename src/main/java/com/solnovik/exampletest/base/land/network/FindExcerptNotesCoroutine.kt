/*
 * Suspending wrapper that fetches the excerpt note list through the shared API service and hands
 * back the response wrapper unchecked.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.common.ExcerptNoteBean

/**
 * [协程]
 * 我的摘录本
 */
suspend fun requestFindExcerptNotes(): J_ApiResponse<MutableList<ExcerptNoteBean>> {
    return ApiServiceFactory.getService().findExcerptNotes()
}
