/*
 * Declares saving, reading and toggling of the common source record.
 */
package com.solnovik.exampletest.dao2;

import com.solnovik.exampletest.bean.storage.CommenSource;

public interface CommonSourceDao {

    void saveSource(CommenSource commenSource);

    CommenSource getSource();

    void setSourceEnabled(boolean flag);
}
