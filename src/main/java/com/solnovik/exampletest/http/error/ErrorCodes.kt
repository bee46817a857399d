package com.solnovik.exampletest.http.error

/**
 * Codes for failures found on the device, passed to showError in place of a server code. They
 * are the numbers NetResultObserver uses for the same failures, above any HTTP status.
 */
object ErrorCodes {

    fun parseFailed(): String = "10001"

    fun connectFailed(): String = "10002"

    fun timeout(): String = "10003"

    fun noNetwork(): String = "10004"
}
