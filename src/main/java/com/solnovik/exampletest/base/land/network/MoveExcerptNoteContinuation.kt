/*
 * Suspending shortcut that hands the caller's UpdateNoteParam unchanged to the service's
 * moveExcerptNote call and returns that call's result.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.bean.postparam.UpdateNoteParam

suspend fun moveExcerptNoteContinuation(param: UpdateNoteParam) =
    ApiServiceFactory.getService().moveExcerptNote(param)
