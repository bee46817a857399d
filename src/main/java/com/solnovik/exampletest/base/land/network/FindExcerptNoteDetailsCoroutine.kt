/*
 * Passes filter, isDesc, pageIndex and pageSize unchanged, in that order, to the service's
 * getNotes.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory

suspend fun FindExcerptNoteDetailsCoroutine(filter:String,isDesc:Int,pageIndex:Int,pageSize:Int)=
    ApiServiceFactory.getService().getNotes(filter, isDesc, pageIndex, pageSize)
