package com.solnovik.exampletest.bean.common;

/**
 * Whether the user is a trainee of a class.
 */
public class TraineeBean {

    private boolean trainee;

    public boolean isTrainee() {
        return trainee;
    }
}
