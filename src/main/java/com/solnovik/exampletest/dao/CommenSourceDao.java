/*
 * Declares Room access to the commensource table: a replacing insert, a single-row read, a delete
 * of all rows, and an update of the optional flag.
 */
package com.solnovik.exampletest.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.storage.CommenSource;

@Dao
public interface CommenSourceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CommenSource commenSource);

    @Query("SELECT * FROM commensource")
    CommenSource find();

    @Query("DELETE FROM commensource")
    void deleteAll();


    /**
     * Only the row with id 1 is touched; if no row has id 1, the call changes nothing.
     */
    @Query("UPDATE  commensource set optional=:optional where id=1")
    void updateOptional(boolean optional);
}
