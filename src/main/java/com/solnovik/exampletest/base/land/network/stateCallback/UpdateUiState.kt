package com.solnovik.exampletest.base.land.network.stateCallback

/**
 * The outcome of one request for an observing screen: success with its data, or failure with the
 * server's or the device's message. code, moduleType and idType tell apart the callers that share
 * one LiveData; listData carries a list result.
 */
class UpdateUiState<out T>(
    val isSuccess: Boolean,
    val data: T? = null,
    val errorMessage: String? = null,
    val code: Int = 0,
    val moduleType: Int = 0,
    val idType: Int = 0,
    val listData: T? = null
) {
    /**
     * The message under the name the excerpt view model passes it.
     */
    constructor(isSuccess: Boolean, data: T? = null, msg: String?) : this(isSuccess, data, errorMessage = msg)

    val errorMsg: String?
        get() = errorMessage
}
