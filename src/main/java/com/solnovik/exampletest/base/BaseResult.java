package com.solnovik.exampletest.base;

/**
 * The envelope every response of the app_user routes shares: state 1 means success, and msg
 * carries the server's message. Subclasses add their own data field.
 */
public class BaseResult {

    private int state;
    private String msg;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
