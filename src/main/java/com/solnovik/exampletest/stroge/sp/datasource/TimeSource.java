/*
 * Contract for reading all stored time entries and saving one; LocalTimeDataSource implements it
 * over a DAO.
 */
package com.solnovik.exampletest.stroge.sp.datasource;

import com.solnovik.exampletest.stroge.sp.bean.TimeBean;

import java.util.List;

public interface TimeSource {

    List<TimeBean> getTimeBeanList();

    void insertOrUpdateTimeBean(TimeBean timeBean);

}
