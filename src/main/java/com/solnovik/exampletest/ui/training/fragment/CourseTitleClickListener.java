/*
 * Handles taps on the course title by building an AspectJ join point for each tap and passing it
 * to TraceManager.afterClick; apart from the AppConfig.enabled test, the trace call is the
 * listener's only effect.
 */
package com.solnovik.exampletest.ui.training.fragment;

import android.view.View;

import com.solnovik.exampletest.AppConfig;
import com.solnovik.exampletest.aop.trace.TraceManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseTitleClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainTrainingFragment.java", CourseTitleClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.training.fragment.MainTrainingFragment$5", "android.view.View", "v", "", "void"), 192);
    }

    @Override
    public void onClick(View v) {
        // Built before the try so that the finally block always has a join point to report.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            if (AppConfig.enabled) {
            }
        } finally {
            // Runs in finally, so the tap is traced even if the body throws.
            TraceManager.getInstance().afterClick(joinPoint);
        }
    }
}
