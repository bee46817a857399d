/*
 * Provides one process-wide repository over LocalLoginPermissionSource.instance. insertList and
 * deleteAll queue their work on the AppExecutors disk executor and return before it runs.
 * hasPermission reads the source directly on the caller's thread, so a check made right after a
 * queued write may still see the old data.
 */
package com.solnovik.exampletest.permission.repository

import com.solnovik.exampletest.bean.storage.LoginPermission
import com.solnovik.exampletest.data.AppExecutors
import com.solnovik.exampletest.dao2.LocalLoginPermissionSource
import com.solnovik.exampletest.dao2.LoginPermissionSource

class LoginPermissionRepository private constructor() {

    private val appExecutors = AppExecutors()
    private val source: LoginPermissionSource

    init {
        source = LocalLoginPermissionSource.instance
    }

    fun deleteAll() {
        appExecutors.diskIO.execute { runDeleteAll(this) }
    }

    fun hasPermission(permissionId: String): Boolean {
        // True when the source returns any record for the id; the record's contents are not
        // examined.
        return source.getLoginPermission(permissionId) != null
    }

    fun insertList(permissions: List<LoginPermission>) {
        appExecutors.diskIO.execute { runInsertList(permissions, this) }
    }

    companion object {
        /**
         * SYNCHRONIZED mode means concurrent first calls to getInstance still build only one
         * repository.
         */
        private val instanceLazy: Lazy<LoginPermissionRepository> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginPermissionRepository() }

        fun getInstance(): LoginPermissionRepository {
            return instanceLazy.value
        }


        private fun runInsertList(permissions: List<LoginPermission>, repo: LoginPermissionRepository) {
            // Inserts one record at a time in list order; an empty list writes nothing.
            for (permission in permissions) {
                repo.source.insertLoginPermission(permission)
            }
        }

        private fun runDeleteAll(repo: LoginPermissionRepository) {
            repo.source.deleteAll()
        }
    }
}
