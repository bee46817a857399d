/*
 * Asks ApiServiceFactory for the service each call, then awaits getX_Provinces.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory

suspend fun XingCeProviceListCoroutine()=
    ApiServiceFactory.getService().getX_Provinces()
