/*
 * Handles taps on a report's rank by opening the ranking screen for that report's task, but only
 * after an AspectJ-style single-click check. On each tap, onClick builds a join point for the tap
 * and reads the @SingleClick annotation on onClick once, caching it. checkSingleClick then finds
 * the tapped View in the join point's arguments. A view listed in ignoreView bypasses the
 * throttle; otherwise ClickUtils.isClickAllowed decides from the annotation's interval whether the
 * tap goes through.
 */
package com.solnovik.exampletest.adapter.mockexam;

import android.view.View;

import com.solnovik.exampletest.bean.mockexam.MockReportList;
import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;
import com.solnovik.exampletest.router.AppRouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

class ReportClickListener implements View.OnClickListener {

    /**
     * Unused in the click path; the ranking is opened from the view's context instead.
     */
    final MockReportAdapter adapter;
    /**
     * The report whose taskId is opened; it is fixed per listener, and a new listener is made for
     * each bind.
     */
    final MockReportList list;

    ReportClickListener(MockReportAdapter adapter, MockReportList list) {
        this.adapter = adapter;
        this.list = list;
    }

    /**
     * Built once by the static initializer and shared by all instances; each tap wraps it in a
     * fresh join point.
     */
    private static JoinPoint.StaticPart joinPoint;
    private static final void openTaskFromClick(ReportClickListener click, View view, JoinPoint joinPoint) {
        // BaseQuickAdapter.mContext is protected and not reachable from here; the clicked view carries the same context
        AppRouter.openMockRanking(view.getContext(), click.list.getTaskId());
    }
    private static Annotation annotation;
    /**
     * The View search keeps the last View argument it finds. With no View argument nothing happens
     * at all, not even the navigation.
     */
    private static final void checkSingleClick(ReportClickListener click, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPointInfo, SingleClick singleClick) {
        View targetView = null;
        for (int i = 0; i < joinPointInfo.getArgs().length; i++) {
            Object parameter = joinPointInfo.getArgs()[i];
            if (parameter instanceof View) {
                targetView = (View) parameter;
            }
        }
        // 没有 View 参数时不处理
        if (null == targetView) {
            return;
        }
        String message = "singleClick.length=" + singleClick.ignoreView().length;
        //接下来的代码判断是否是需要忽略的 ignoreView
        if (singleClick.ignoreView().length > 0) {
            // An ignored id that is not -1, which is View.NO_ID, opens the ranking at once with no
            // interval check; a view without an id can never match here.
            for (int ignore : singleClick.ignoreView()) {
                if (targetView.getId() == ignore) {
                    if (targetView.getId() != -1) {
                        openTaskFromClick(click, view, joinPointInfo);
                        return;
                    }
                }
            }

        }
        // Otherwise the tap goes through only when ClickUtils allows it for the annotation's
        // clickIntervals, so quick repeat taps are dropped.
        if (ClickUtils.isClickAllowed(targetView, singleClick.clickIntervals())) {
            openTaskFromClick(click, view, joinPointInfo);
        }
    }

    /**
     * Describes onClick(View) as a method-execution join point so that the aspect machinery has a
     * signature to report; it must run before any tap, which is why the static block calls it.
     */
    private static void initJoinPoints() {
        Factory jpf = new Factory("MockReportAdapter.java", ReportClickListener.class);
        String method = "1";
        MethodSignature signature = jpf.makeMethodSig(method, "onClick", "com.solnovik.exampletest.adapter.mockexam.MockReportAdapter$1", "android.view.View", "", "", "void");// 方法基本信息
        joinPoint = jpf.makeSJP("method-execution", signature, 56);
    }

    static {
        initJoinPoints();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            // This object is passed as both this and target, and v is the only argument, which is
            // the View that checkSingleClick later searches for.
            JoinPoint joinPoint = Factory.makeJP(ReportClickListener.joinPoint, this, this, v);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint joinPointInfo = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ReportClickListener.annotation;
            // The annotation is looked up by reflection from this class's own onClick, so removing
            // @SingleClick above would make singleClick null and fail inside checkSingleClick.
            if (null == annotation) {
                Method method = ReportClickListener.class.getDeclaredMethod("onClick", View.class);
                ReportClickListener.annotation = annotation = method.getAnnotation(SingleClick.class);
            }
            SingleClick singleClick = (SingleClick) annotation;
            checkSingleClick(this, v, joinPoint, singleClickAspect, joinPointInfo, singleClick);
        } catch (Throwable thrown) {
            // The throw keyword satisfies the compiler, but rethrow itself always throws, so
            // checked exceptions leave onClick unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to U lets any Throwable, checked or not, be thrown from a method that
     * declares no checked exceptions.
     */
    private static <U extends Throwable> RuntimeException rethrow(Throwable thrown) throws U {
        throw (U) thrown;
    }
}
