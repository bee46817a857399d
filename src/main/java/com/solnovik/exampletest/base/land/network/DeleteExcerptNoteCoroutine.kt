/*
 * Suspends on the service's deleteExcerptNote call with the given UpdateNoteParam, returning
 * whatever that call returns.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.bean.postparam.UpdateNoteParam

suspend fun DeleteExcerptNoteCoroutine(updateNoteParam: UpdateNoteParam)=
    ApiServiceFactory.getService().deleteExcerptNote(updateNoteParam)
