/*
 * Passes a keyword string to getShenlunList and returns a J_ApiResponse wrapping a list of
 * EssayExamBean.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.common.EssayExamBean

/**
 * 查所有申论题
 */
internal suspend fun requestShenluItemListContinuation(keyword: String): J_ApiResponse<ArrayList<EssayExamBean>>{
    // The keyword is forwarded unchanged.
    return  ApiServiceFactory.getService().getShenlunList(keyword)
}
