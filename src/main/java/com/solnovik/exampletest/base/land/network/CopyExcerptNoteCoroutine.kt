/*
 * Suspends on the service's copyExcerptNote call, passing the caller's UpdateNoteParam unchanged
 * and returning its result.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.bean.postparam.UpdateNoteParam

suspend fun CopyExcerptNoteCoroutine(updateNoteParam: UpdateNoteParam)=
    ApiServiceFactory.getService().copyExcerptNote(updateNoteParam)
