/*
 * Carries one answer submission as three strings (an id, an exam id and the answer content) on top
 * of whatever BaseResult supplies.
 */
package com.solnovik.exampletest.bean.shenlun.alltrue;

import com.solnovik.exampletest.base.BaseResult;

/**
 * 描述:提交答案
 */
public class PostAnswer extends BaseResult {
    private String id_;
    private String exam_id_;
    private String content_;

    /**
     * This is the only constructor, so every instance is created with all three values given, and
     * any of them may be null.
     */
    public PostAnswer(String id_, String exam_id_, String content_) {
        this.id_ = id_;
        this.exam_id_ = exam_id_;
        this.content_ = content_;
    }

    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public String getExam_id_() {
        return exam_id_;
    }


    public void setExam_id_(String exam_id_) {
        this.exam_id_ = exam_id_;
    }

    public String getContent_() {
        return content_;
    }

    public void setContent_(String content_) {
        this.content_ = content_;
    }
}
