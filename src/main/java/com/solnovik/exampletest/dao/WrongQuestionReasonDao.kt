/*
 * Room DAO for WrongQuestionReason rows, built on BaseDao: reads every row either as an RxJava
 * stream or as a plain list, and deletes all rows or one row by id.
 */
package com.solnovik.exampletest.dao

import androidx.room.Dao
import androidx.room.Query
import com.solnovik.exampletest.bean.storage.WrongQuestionReason
import com.solnovik.lib_common.db.dao.BaseDao
import io.reactivex.Observable

@Dao
interface WrongQuestionReasonDao : BaseDao<WrongQuestionReason> {

    /**
     * Runs the same query as queryAllNormal, but delivers the result through an Observable.
     */
    @Query("SELECT * FROM WrongQuestionReason")
    fun queryAll(): Observable<MutableList<WrongQuestionReason>>

    @Query("SELECT * FROM WrongQuestionReason")
    fun queryAllNormal(): MutableList<WrongQuestionReason>

    @Query("DELETE FROM WrongQuestionReason")
    fun deleteAll()

    @Query("DELETE FROM WrongQuestionReason where id=:id")
    fun deleteById(id: String)
}
