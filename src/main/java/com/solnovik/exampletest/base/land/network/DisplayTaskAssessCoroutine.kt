/*
 * Returns the result of the service's argument-free displayTaskAssess call.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory

suspend fun DisplayTaskAssessCoroutine()=
    ApiServiceFactory.getService().displayTaskAssess()
