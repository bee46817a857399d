package com.solnovik.exampletest.http

import com.google.gson.annotations.SerializedName

/**
 * The envelope of the KtApi routes: {"code": "0000", "msg": "...", "data": ...}. code is a
 * string and "0000" means success; DataResultObserver routes every other code to showError with
 * the server's msg (or a fixed text for the codes named below).
 */
class DataResult<T> {

    var code: String? = null

    @SerializedName("msg")
    var message: String? = null

    var data: T? = null

    companion object {
        /**
         * Set by the server when the login token is no longer valid; the screens then log out
         * and start the login flow.
         */
        val tokenExpiredCode: String = "0401"

        fun successCode(): String = "0000"

        fun failedCode(): String = "0001"

        fun systemErrorCode(): String = "9999"

        fun unregisteredCode(): String = "1001"

        fun wrongPasswordCode(): String = "1002"

        fun wrongVerifyCode(): String = "1003"

        fun passwordMismatchCode(): String = "1004"

        fun accountExistsCode(): String = "1005"

        fun accountDisabledCode(): String = "1006"

        fun couponNotFoundCode(): String = "2001"

        fun couponNotApplicableCode(): String = "2002"
    }
}
