/*
 * Holds a single String, introduceAssociatedId, with a plain getter and setter and no checks.
 */
package com.solnovik.exampletest.bean.course;

public class ClassTempleteBean {
    private String  introduceAssociatedId;

    public String getIntroduceAssociatedId() {
        return introduceAssociatedId;
    }

    public void setIntroduceAssociatedId(String introduceAssociatedId) {
        this.introduceAssociatedId = introduceAssociatedId;
    }
}
