/*
 * Implements the brush record operations by handing each call to one BrushModuleDao taken from
 * AppDataBase. getInstance builds the shared repository on first use and stores it in a static
 * field. After that, every method reads or writes through the stored data source. The only logic
 * added here is turning a count into a boolean in hasRecode.
 */
package com.solnovik.exampletest.dao2;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.bean.storage.BrushModuleRecode;
import com.solnovik.exampletest.stroge.database.AppDataBase;

import java.util.List;

public class BrushRecodeRepo implements BrushRecodeDao {
    /**
     * The shared instance is volatile so that, under double-checked locking, a thread that reads a
     * non-null value also sees a fully built repository.
     */
    private static volatile BrushRecodeRepo INSTANCE = null;
    private com.solnovik.exampletest.dao.BrushModuleDao dataSource;

    // Prevent direct instantiation.
    @VisibleForTesting
    BrushRecodeRepo(com.solnovik.exampletest.dao.BrushModuleDao dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check stops a thread
     * that waited on the lock from building a second repository.
     */
    public static BrushRecodeRepo getInstance() {
        if (INSTANCE == null) {
            synchronized (FiveTrainingRepo.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    com.solnovik.exampletest.dao.BrushModuleDao dataSource = database.getBrushModuleDao();
                    INSTANCE = new BrushRecodeRepo(dataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public BrushModuleRecode getRecode(String uuid) {
        return dataSource.findByTestId(uuid);
    }

    @Override
    public BrushModuleRecode findRecode(String uuid, String questionId) {
        return dataSource.findByTypeAndQuestion(uuid, questionId);
    }

    @Override
    public boolean hasRecode(String uuid) {
        // Any count of one or more gives true; a count of zero gives false.
        return dataSource.countByType(uuid) > 0;
    }

    @Override
    public void updateRecode(BrushModuleRecode brushModuleRecode) {
        dataSource.update(brushModuleRecode);
    }

    @Override
    public void insertRecode(BrushModuleRecode brushModuleRecode) {
        dataSource.insert(brushModuleRecode);
    }

    @Override
    public List<BrushModuleRecode> listRecodes(String uuid) {
        return dataSource.findByType(uuid);
    }

    @Override
    public void deleteRecode(String questionId) {
        dataSource.deleteByType(questionId);
    }
}
