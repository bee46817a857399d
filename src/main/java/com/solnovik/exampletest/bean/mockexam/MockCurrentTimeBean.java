package com.solnovik.exampletest.bean.mockexam;

/**
 * The server's clock, in milliseconds since the epoch.
 */
public class MockCurrentTimeBean {

    private long currentTime;

    public long getCurrentTime() {
        return currentTime;
    }
}
