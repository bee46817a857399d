package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.J_BaseResponse

/**
 * The envelope of the app_user routes, the same as BaseResult's: {"state": 1, "msg": "...",
 * "data": ...}; state 1 means success.
 */
class ApiResponse<T>(val state: Int, val msg: String?, val data: T) : J_BaseResponse<T>() {

    override fun isSuccess(): Boolean = state == 1

    override fun getResponseData(): T = data

    override fun getResponseCode(): String = state.toString()

    override fun getResponseMsg(): String? = msg
}
