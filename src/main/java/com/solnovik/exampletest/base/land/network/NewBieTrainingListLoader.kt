/*
 * Loads one page of newbie training list beans for the query and page set at construction.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiPagerResponse
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.training.NewBieTrainingListBean
import com.solnovik.exampletest.constants.QueryParams
import java.util.ArrayList

internal class NewBieTrainingListLoader(private val query: String, private val page: Int) {

    suspend fun load(): J_ApiResponse<J_ApiPagerResponse<ArrayList<NewBieTrainingListBean>>> {
        // The page size always comes from QueryParams.defaultPageSize, and query and page are
        // fixed, so fetching another page means building a new loader.
        return ApiServiceFactory.getService().getNewBieTrainingBean(query, page, QueryParams.defaultPageSize)
    }
}
