/*
 * Holds one mock exam's detail: id, title, first-level type, description, a module name of unfixed
 * type and the list of large question sections. It is not Parcelable. Its section list uses the
 * package-level BigTopicListBean, the Parcelable one whose content accepts two JSON keys, not the
 * class nested in MockSendResultBean.
 */
package com.solnovik.exampletest.bean.mockexam;

import java.util.List;

/**
 * 模拟考试详情
 */


public class MockTestDetailListBean {
    //"id_": "730b1b69153544d48d1688282b4a13d1",
    //            "title_": "招聘考试",
    //            "exam_one_type_": "zhaopin",
    //            "describe_": "作假"
    private String id_;
    private String title_;
    private String exam_one_type_;
    private String describe_;

    /**
     * Declared as Object, so it can hold any value, and its runtime type must be checked before
     * any cast.
     */
    private Object module_name;

    private List<BigTopicListBean> bigTopicList;

    public List<BigTopicListBean> getBigTopicList() {
        return bigTopicList;
    }

    public String getDescribe_() {
        return describe_;
    }

    public String getExam_one_type_() {
        return exam_one_type_;
    }

    public String getId_() {
        return id_;
    }

    public Object getModule_name() {
        return module_name;
    }

    public String getTitle_() {
        return title_;
    }

    public void setBigTopicList(List<BigTopicListBean> bigTopicList) {
        this.bigTopicList = bigTopicList;
    }

    public void setDescribe_(String describe_) {
        this.describe_ = describe_;
    }

    public void setExam_one_type_(String exam_one_type_) {
        this.exam_one_type_ = exam_one_type_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public void setModule_name(Object module_name) {
        this.module_name = module_name;
    }

    public void setTitle_(String title_) {
        this.title_ = title_;
    }


}
