package com.solnovik.exampletest.bean.mockexam;

/**
 * Whether the user has signed up for the current mock exam. Both flags come as strings, "1"
 * meaning yes.
 */
public class MockIsSign {

    private String status;
    private String isMockEnroll;

    public String getStatus() {
        return status;
    }

    public String getIsMockEnroll() {
        return isMockEnroll;
    }
}
