/*
 * A file-private handler that swallows a J_AppException: handle neither logs nor rethrows it.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.java.J_AppException

private object SilentAppExceptionHandler2 {
    fun handle(it: J_AppException) {}
}
