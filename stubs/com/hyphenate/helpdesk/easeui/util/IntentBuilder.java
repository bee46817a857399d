/*
 * Stand-in for the Easemob customer-service (kefu) SDK 1.x (com.hyphenate:kefu-sdk / kefu-easeui-android, not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.helpdesk.model.QueueIdentityInfo;
import com.hyphenate.helpdesk.model.VisitorInfo;

/**
 * Builds the intent that opens a customer-service chat screen. The screen reads the service number from
 * {@link #EXTRA_SERVICE_IM_NUMBER} and the caller's bundle from {@link #EXTRA_BUNDLE}; the same extras are meant to
 * become the arguments of its {@link com.hyphenate.helpdesk.easeui.ui.ChatFragment}.
 */
public class IntentBuilder {

    public static final String EXTRA_SERVICE_IM_NUMBER = "extra_service_im_number";
    public static final String EXTRA_BUNDLE = "extra_bundle";
    public static final String EXTRA_VISITOR_INFO = "extra_visitor_info";
    public static final String EXTRA_QUEUE_INFO = "extra_queue_info";
    public static final String EXTRA_SHOW_NICK = "extra_show_nick";

    private final Context context;
    private final Bundle extras = new Bundle();
    private Class<?> targetClass;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        extras.putString(EXTRA_SERVICE_IM_NUMBER, serviceIMNumber);
        return this;
    }

    public IntentBuilder setVisitorInfo(VisitorInfo visitorInfo) {
        extras.putSerializable(EXTRA_VISITOR_INFO, visitorInfo);
        return this;
    }

    public IntentBuilder setScheduleQueue(QueueIdentityInfo queueIdentityInfo) {
        extras.putSerializable(EXTRA_QUEUE_INFO, queueIdentityInfo);
        return this;
    }

    public IntentBuilder setShowUserNick(boolean showUserNick) {
        extras.putBoolean(EXTRA_SHOW_NICK, showUserNick);
        return this;
    }

    public IntentBuilder setBundle(Bundle bundle) {
        extras.putBundle(EXTRA_BUNDLE, bundle);
        return this;
    }

    /**
     * The intent for the target class with the extras set so far.
     */
    public Intent build() {
        if (targetClass == null) {
            throw new IllegalStateException("target class is not set");
        }
        return new Intent(context, targetClass).putExtras(extras);
    }
}
