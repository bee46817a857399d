package com.solnovik.exampletest.aop.trace;

import com.solnovik.exampletest.utils.LogUtils;

import org.aspectj.lang.JoinPoint;

/**
 * Traces the clicks that the list adapters hand it after their click handlers ran: each is logged with the
 * method that handled it.
 */
public class TraceManager {

    private static final TraceManager INSTANCE = new TraceManager();

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    public void afterClick(JoinPoint joinPoint) {
        LogUtils.d("TraceManager", "click: " + joinPoint.getSignature().toShortString());
    }
}
