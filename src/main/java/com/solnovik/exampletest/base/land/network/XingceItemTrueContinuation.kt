/*
 * Suspending shortcut that passes key unchanged to getTrueXingceList and returns whatever that
 * service call yields.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory

suspend fun xingceItemTrueContinuation(key:String) =ApiServiceFactory.getService().getTrueXingceList(key)
