/*
 * Interface for a callback that reports a true or false permission result to its caller.
 */
package com.solnovik.exampletest.callback

interface LocalQueryPermissionCallback {
    fun onPermissionResult(hasPermission: Boolean)
}
