package com.solnovik.exampletest.bean.common;

import com.solnovik.exampletest.bean.training.BannerBean;

import java.util.List;

/**
 * The course home page: banners, the subject tabs and the series classes.
 */
public class CourseHomeInfoBean {

    private List<BannerBean> banners;
    /** The subject tabs, each with the serial number its list is loaded by. */
    private List<DictBean> dicts;
    private String seriesClassTitle;
    private List<ClassBean> seriesClasses;

    public List<BannerBean> getBanners() {
        return banners;
    }

    public List<DictBean> getDicts() {
        return dicts;
    }

    public String getSeriesClassTitle() {
        return seriesClassTitle;
    }

    public List<ClassBean> getSeriesClasses() {
        return seriesClasses;
    }
}
