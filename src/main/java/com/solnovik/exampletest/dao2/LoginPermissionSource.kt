/*
 * Contract for reading, adding and clearing stored LoginPermission records by permissionId.
 */
package com.solnovik.exampletest.dao2

import com.solnovik.exampletest.bean.storage.LoginPermission

interface LoginPermissionSource {
    fun getLoginPermission(permissionId: String): LoginPermission?

    fun insertLoginPermission(permission: LoginPermission)

    fun deleteAll()
}
