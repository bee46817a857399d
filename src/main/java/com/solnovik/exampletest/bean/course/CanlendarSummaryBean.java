/*
 * Holds one day's hours split into four efficiency bands, as floats fixed in the constructor and
 * only read afterwards.
 */
package com.solnovik.exampletest.bean.course;

/**
 * A day's hours by efficiency: high, middle, low and wasted, in hours.
 */
public class CanlendarSummaryBean {

    private final float first;
    private final float second;
    private final float third;
    private final float fourth;

    /**
     * Arguments go in band order, high first and wasted last; swapping two of them silently swaps
     * those bands wherever they are shown.
     */
    public CanlendarSummaryBean(float first, float second, float third, float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public float getFirst() {
        return first;
    }

    public float getSecond() {
        return second;
    }

    public float getThird() {
        return third;
    }

    public float getFourth() {
        return fourth;
    }
}
