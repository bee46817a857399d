/*
 * Stand-in for the Easemob customer-service (kefu) SDK 1.x (com.hyphenate:kefu-sdk / kefu-easeui-android, not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

/**
 * What the visitor tells the agents about themselves; handed to the chat screen by
 * {@link com.hyphenate.helpdesk.easeui.util.IntentBuilder}.
 */
public class VisitorInfo implements Serializable {
}
