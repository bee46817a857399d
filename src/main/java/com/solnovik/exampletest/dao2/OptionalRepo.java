/*
 * Provides one shared repository over the OptionalDao returned by AppDataBase and forwards every
 * call to it. Reads filter by the select flag alone or together with isMine. Writes do one of
 * three things: set the flag for one tab_order, insert lists, or delete either one isMine group or
 * all entries.
 */
package com.solnovik.exampletest.dao2;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.bean.training.Optional;
import com.solnovik.exampletest.stroge.database.AppDataBase;

import java.util.List;

public class OptionalRepo implements OptionalDao {
    /**
     * This field is volatile so the double-checked creation in getInstance publishes a fully built
     * object.
     */
    private volatile static OptionalRepo INSTANCE = null;
    private com.solnovik.exampletest.stroge.sp.dao.OptionalDao dataSource;

    // Prevent direct instantiation.
    @VisibleForTesting
    OptionalRepo(com.solnovik.exampletest.stroge.sp.dao.OptionalDao dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The first null check avoids locking after creation. The second keeps a waiting thread from
     * creating another repository.
     */
    public static OptionalRepo getInstance() {
        if (INSTANCE == null) {
            synchronized (ScheduleRepo.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    com.solnovik.exampletest.stroge.sp.dao.OptionalDao dataSource = database.getOptionalDao();
                    INSTANCE = new OptionalRepo(dataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void saveOptionalFor(boolean ifSelect, String tab_order) {
        // Passes only the flag and the tab_order to updateOptional; no Optional object is needed.
        dataSource.updateOptional(ifSelect, tab_order);
    }

    @Override
    public void saveOptionals(List<Optional> optionals) {
        dataSource.insertOptionalList(optionals);
    }

    @Override
    public List<Optional> listOptionalsByFlag(boolean ifSelect) {
        // Returns entries for this flag across every isMine group. listOptionals narrows the
        // result to one group.
        return dataSource.getAllOptionals(ifSelect);
    }

    @Override
    public List<Optional> listOptionals(boolean ifSelect, int isMine) {
        return dataSource.getTypeOptionals(ifSelect, isMine);
    }

    @Override
    public void deleteOptional(int isMine) {
        // Removes the group given by isMine; clearOptionals removes all groups.
        dataSource.deleteGroupOptionals(isMine);
    }

    @Override
    public void clearOptionals() {
        dataSource.deleteAllOptionals();
    }

    @Override
    public void updateOptionals(List<Optional> optionals) {
        // Uses insertGroupOptionals, which is a separate insert path from the insertOptionalList
        // used by saveOptionals.
        dataSource.insertGroupOptionals(optionals);
    }

}
