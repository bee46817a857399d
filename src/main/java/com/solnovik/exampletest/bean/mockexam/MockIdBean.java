package com.solnovik.exampletest.bean.mockexam;

/**
 * The id the server gives back for a record it has just created.
 */
public class MockIdBean {

    private String id;

    public String getId() {
        return id;
    }
}
