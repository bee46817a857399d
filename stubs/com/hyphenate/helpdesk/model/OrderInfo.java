/*
 * Stand-in for the Easemob customer-service (kefu) SDK 1.x (com.hyphenate:kefu-sdk / kefu-easeui-android, not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.helpdesk.model;

/**
 * An order the visitor asks about, sent along with a customer-service message.
 */
public class OrderInfo implements Content {

    private String title;

    public OrderInfo title(String title) {
        this.title = title;
        return this;
    }
}
