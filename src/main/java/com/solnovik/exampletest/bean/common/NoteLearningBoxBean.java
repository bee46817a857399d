package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The answers of a learning note.
 */
public class NoteLearningBoxBean {

    private List<NoteLearningBean> totalContent;

    public List<NoteLearningBean> getTotalContent() {
        return totalContent;
    }
}
