/*
 * Plain holder for two values, an int average and a text win figure, each read and replaced
 * through its own getter and setter with no checks.
 */
package com.solnovik.exampletest.bean.mockexam;

/**
 * 模考提交后获取的平均值bean
 */
public class MockAverageBean {

    /**
     * avgStore : 0
     * winPerson : 10%
     */

    private int avgStore;
    private String winPerson;

    public int getAvgStore() {
        return avgStore;
    }

    public String getWinPerson() {
        return winPerson;
    }

    public void setAvgStore(int avgStore) {
        this.avgStore = avgStore;
    }

    public void setWinPerson(String winPerson) {
        this.winPerson = winPerson;
    }


}
