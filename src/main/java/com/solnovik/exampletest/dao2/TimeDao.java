/*
 * Declares saving, listing and deletion by id of time entries.
 */
package com.solnovik.exampletest.dao2;

import com.solnovik.exampletest.stroge.sp.bean.TimeBean;

import java.util.List;

public interface TimeDao {
    void saveTime(TimeBean timeBean);

    List<TimeBean> listTimes();

    void deleteTime(String timeId);
}
