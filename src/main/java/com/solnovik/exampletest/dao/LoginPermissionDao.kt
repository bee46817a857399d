/*
 * Room DAO for the LoginPermission table: looks up one row by permissionId, inserts a row and
 * clears the whole table.
 */
package com.solnovik.exampletest.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.solnovik.exampletest.bean.storage.LoginPermission

@Dao
interface LoginPermissionDao {
    /**
     * Returns null when no row matches the given permissionId.
     */
    @Query("SELECT * FROM LoginPermission WHERE permissionId=:permissionId")
    fun queryPermission(permissionId: String): LoginPermission?

    @Insert
    fun insertPermission(permission: LoginPermission) //插入数据

    @Query("DELETE FROM LoginPermission")
    fun deletePermissions()
}
