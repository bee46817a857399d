/*
 * Declares the operations on brush module records keyed by a uuid: lookups, an existence check,
 * insert, update, listing and deletion.
 */
package com.solnovik.exampletest.dao2;

import com.solnovik.exampletest.bean.storage.BrushModuleRecode;

import java.util.List;

public interface BrushRecodeDao {
    BrushModuleRecode getRecode(String uuid);

    BrushModuleRecode findRecode(String uuid, String questionId);

    boolean hasRecode(String uuid);

    void updateRecode(BrushModuleRecode brushModuleRecode);

    void insertRecode(BrushModuleRecode brushModuleRecode);

    List<BrushModuleRecode> listRecodes(String uuid);

    void deleteRecode(String uuid);
}
