package com.solnovik.exampletest.ui.training.bean;

/**
 * One module of the solve-training list: its name and the index it is sorted and headed by.
 */
public class SolveTrainingInfo {

    private String index;
    private String name;

    public String getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
