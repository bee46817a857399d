/*
 * Stand-in for the Easemob customer-service (kefu) SDK 1.x (com.hyphenate:kefu-sdk / kefu-easeui-android, not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.helpdesk.model;

/**
 * A product page the visitor looked at, sent along with a customer-service message.
 */
public class VisitorTrack implements Content {

    private String title;

    public VisitorTrack title(String title) {
        this.title = title;
        return this;
    }
}
