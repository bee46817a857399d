package com.solnovik.exampletest.ui.fragment.friend;

import com.hyphenate.helpdesk.model.QueueIdentityInfo;
import com.hyphenate.helpdesk.model.VisitorInfo;

/**
 * What the older screens hand to the customer-service chat (IntentBuilder): the visitor's details
 * and the agent queue it is routed to.
 */
public class MessageHelper {

    public static VisitorInfo createVisitorInfo() {
        return new VisitorInfo();
    }

    public static QueueIdentityInfo createQueueIdentity(String queueName) {
        return new QueueIdentityInfo();
    }
}
