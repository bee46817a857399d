/*
 * Implements LoginPermissionSource by passing each call unchanged to a LoginPermissionDao. The
 * constructor is private, so outside code can only reach this class through the lazily built
 * companion instance, which gets its DAO from AppDataBase.
 */
package com.solnovik.exampletest.dao2

import androidx.annotation.VisibleForTesting
import com.solnovik.exampletest.bean.storage.LoginPermission
import com.solnovik.exampletest.dao.LoginPermissionDao
import com.solnovik.exampletest.stroge.database.AppDataBase

class LocalLoginPermissionSource
@VisibleForTesting
private constructor(
    var mDao: LoginPermissionDao
) : LoginPermissionSource {

    override fun getLoginPermission(permissionId: String): LoginPermission? {
        return mDao.queryPermission(permissionId)
    }

    override fun insertLoginPermission(permission: LoginPermission) {
        mDao.insertPermission(permission)
    }

    override fun deleteAll() {
        mDao.deletePermissions()
    }

    companion object {
        /**
         * Synchronized lazy initialization builds at most one instance, on first access, even when
         * several threads call it at once.
         */
        val instance: LoginPermissionSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalLoginPermissionSource(AppDataBase.getInstance().loginPermissionDao)
        }
    }
}
