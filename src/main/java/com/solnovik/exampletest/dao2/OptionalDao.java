/*
 * Declares reading, flag updates, saving and deletion of Optional entries. Entries are filtered by
 * a select flag and grouped by an isMine value.
 */
package com.solnovik.exampletest.dao2;

import com.solnovik.exampletest.bean.training.Optional;

import java.util.List;

public interface OptionalDao {
    List<Optional> listOptionalsByFlag(boolean ifSelect);

    List<Optional> listOptionals(boolean ifSelect, int isMine);

    void saveOptionalFor(boolean ifSelect, String tab_order);

    void saveOptionals(List<Optional> optionals);

    void deleteOptional(int isMine);

    void clearOptionals();

    void updateOptionals(List<Optional> optionals);

}
