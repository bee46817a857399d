/*
 * Fetches the newbie training item list from the API service and returns the wrapped response
 * without changing it.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.training.NewBieTrainingItemBean
import java.util.ArrayList

internal class NewBieTrainingItemLoader {

    suspend fun load(): J_ApiResponse<ArrayList<NewBieTrainingItemBean>> {
        return ApiServiceFactory.getService().getNewBieTrainingItemBean()
    }
}
