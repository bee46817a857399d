/*
 * Stand-in for the Easemob customer-service (kefu) SDK 1.x (com.hyphenate:kefu-sdk / kefu-easeui-android, not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.helpdesk.model;

/**
 * Extra content carried by a customer-service message (a visitor track, an order, ...).
 */
public interface Content {
}
