/*
 * Declares the reads and writes on the optional table: list inserts that replace clashing rows, an
 * isIndex update by name, deletes of all rows or of one type, and reads filtered by isIndex and,
 * optionally, type.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.training.Optional;

import java.util.List;

@Dao
public interface OptionalDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGroupOptionals(List<Optional> optionals);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOptionalList(List<Optional> optionals);

    /**
     * Every row with the given name is updated, so rows that share a name all change together.
     */
    @Query("UPDATE optional set isIndex =:isIndex WHERE name = :name")
    void updateOptional(boolean isIndex,String name);

    @Query("DELETE FROM optional")
    void deleteAllOptionals();

    @Query("DELETE FROM optional where  type=:type")
    void deleteGroupOptionals(int type);

    @Query("SELECT * FROM optional where isIndex =:isIndex")
    List<Optional> getAllOptionals(boolean isIndex);

    @Query("SELECT * FROM optional where isIndex =:isIndex and type=:type")
    List<Optional> getTypeOptionals(boolean isIndex,int type);


}
