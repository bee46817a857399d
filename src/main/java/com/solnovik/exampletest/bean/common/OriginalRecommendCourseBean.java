/*
 * Wraps the recommended courses from the server in one list field, which setList can replace after
 * parsing.
 */
package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * 推荐课程接口返回的数据，list 可能为空
 */
public class OriginalRecommendCourseBean {

    private List<RecommendCourseBean> list;

    public List<RecommendCourseBean> getList() {
        return list;
    }

    public void setList(List<RecommendCourseBean> list) {
        this.list = list;
    }
}
