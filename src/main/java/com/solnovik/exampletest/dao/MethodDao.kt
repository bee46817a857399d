/*
 * Room DAO for the method table that adds a full-table read and a full-table delete to the
 * inherited BaseDao operations.
 */
package com.solnovik.exampletest.dao

import androidx.room.Dao
import androidx.room.Query
import com.solnovik.exampletest.bean.storage.MethodBean
import com.solnovik.lib_common.db.dao.BaseDao

@Dao
interface MethodDao : BaseDao<MethodBean> {
    @Query("SELECT * FROM method")
    fun queryAll(): MutableList<MethodBean>

    /**
     * 删除所有数据
     */
    @Query("DELETE FROM method")
    fun deleteAll()
}
