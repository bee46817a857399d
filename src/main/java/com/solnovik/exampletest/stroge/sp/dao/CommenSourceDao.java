/*
 * Room DAO for the commensource table: an insert replaces a row on key conflict, the update
 * targets only the row with id 1, and the read returns a single row.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.storage.CommenSource;

@Dao
public interface CommenSourceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCommenSource(CommenSource commenSource);

    /**
     * Changes nothing if no row with id 1 exists.
     */
    @Query("UPDATE  commensource set optional=:optional where id=1")
    void updateCommen(boolean optional);

    @Query("DELETE FROM commensource")
    void deleteCommenSource();

    @Query("SELECT * FROM commensource")
    CommenSource getCommenSource();
}
