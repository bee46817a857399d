/*
 * Contract for storing, reading and updating the CommenSource record; LoaclCommenlDataSourse
 * implements it over the Room DAO.
 */
package com.solnovik.exampletest.stroge.sp.datasource;

import com.solnovik.exampletest.bean.storage.CommenSource;

public interface CommenDataSource {
    void insertCommenSource(CommenSource commenSource);

    CommenSource getCommenSource();
    void updateCommenSource(boolean commenSource);
}
