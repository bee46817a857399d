package com.solnovik.exampletest.bean.training;

/**
 * One province of the essay paper list: its id, its name and how many papers it has.
 */
public class ProvinceBean {

    private String id;
    private String name;
    private int examTotal;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getExamTotal() {
        return examTotal;
    }
}
