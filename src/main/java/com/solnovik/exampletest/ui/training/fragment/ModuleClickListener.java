/*
 * Handles taps on module grid items and runs a debounce check before forwarding each tap to the
 * fragment. onItemClick records adapter, view and position in an AspectJ join point and reads the
 * SingleClick annotation, which is cached after the first tap. singleClickAdvice lets the tap
 * through only when ClickUtils.isClickAllowed accepts the clicked view for the annotation's
 * interval. forwardClick then calls MainTrainingFragment.g6, where the login gate runs.
 */
package com.solnovik.exampletest.ui.training.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.click.SingleClickAspect;
import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 模块列表项目单击事件监听
 */
class ModuleClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Execution description of onItemClick, built once when the class loads and shared by all
     * instances.
     */
    private static JoinPoint.StaticPart onItemClickJoinPoint;
    /**
     * SingleClick annotation of onItemClick, read by reflection on the first tap and reused
     * afterwards.
     */
    private static Annotation clickAnnotation;
    final MainTrainingFragment fragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainTrainingFragment.java", ModuleClickListener.class);
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.solnovik.exampletest.ui.training.fragment.MainTrainingFragment$7", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 280);
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        try {
            // The item view is the only View among the three arguments, so singleClickAdvice picks
            // it out; the adapter and position are passed along unchanged.
            JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            SingleClickAspect clickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = ModuleClickListener.class.getDeclaredMethod("onItemClick", new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            singleClickAdvice(this, adapter, view, position, joinPoint, clickAspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Checked reflection errors leave onItemClick unwrapped through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Keeps the last View argument and drops the tap when there is none. The interval comes from
     * the annotation, and ClickUtils.isClickAllowed decides whether this view's tap proceeds.
     */
    private static final void singleClickAdvice(ModuleClickListener moduleClickListener, BaseQuickAdapter baseQuickAdapter, View view, int position, JoinPoint joinPoint, SingleClickAspect clickAspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        View clickedView = null;
        for (int i = 0; i < proceedingJoinPoint.getArgs().length; i++) {
            Object arg = proceedingJoinPoint.getArgs()[i];
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
        }
        if (clickedView == null) {
            return;
        }
        long clickIntervals = singleClick.clickIntervals();
        if (ClickUtils.isClickAllowed(clickedView, clickIntervals)) {
            forwardClick(moduleClickListener, baseQuickAdapter, view, position, proceedingJoinPoint);
        }
    }

    ModuleClickListener(MainTrainingFragment fragment) {
        this.fragment = fragment;
    }

    private static final void forwardClick(ModuleClickListener moduleClickListener, BaseQuickAdapter baseQuickAdapter, View view, int position, JoinPoint joinPoint) {
        // Forwards the original adapter, view and position rather than this join point, so g6
        // builds its own join point for the login check.
        moduleClickListener.fragment.g6(baseQuickAdapter, view, position);
    }

    /**
     * The unchecked cast erases at runtime, so the thrown object propagates as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
