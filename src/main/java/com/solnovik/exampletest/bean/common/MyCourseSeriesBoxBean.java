package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The series classes the user has.
 */
public class MyCourseSeriesBoxBean {

    private List<MyCourseSeriesBean> series;

    public List<MyCourseSeriesBean> getSeries() {
        return series;
    }
}
