package com.solnovik.exampletest.bean.training;

/**
 * One question type of the beginner training: its id and the name shown on its tab.
 */
public class NewBieTrainingItemBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
