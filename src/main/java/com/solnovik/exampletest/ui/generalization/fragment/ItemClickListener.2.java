package com.solnovik.exampletest.ui.generalization.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.router.AppRouter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private static Annotation itemClickAnnotation;
    /**
     * Filled once by the static initializer, before any click.
     */
    private static JoinPoint.StaticPart ITEM_CLICK_POINTCUT = null;
    final GeneralizationHistoryFragment fragment;

    static {
        initPointcut();
    }

    ItemClickListener(GeneralizationHistoryFragment fragment) {
        this.fragment = fragment;
    }

    private static void initPointcut() {
        Factory factory =
                new Factory("GeneralizationHistoryFragment.java", ItemClickListener.class);
        ITEM_CLICK_POINTCUT =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onItemClick",
                                "com.solnovik.exampletest.ui.generalization.fragment.GeneralizationHistoryFragment$1",
                                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int",
                                "baseQuickAdapter:view:position",
                                "",
                                "void"),
                        243);
    }

    private static final void handleItemClick(
            ItemClickListener adaptar,
            BaseQuickAdapter baseQuickAdapter,
            View view,
            int position,
            JoinPoint linkClosureAndJoinPoint) {
        // Reads the item from the fragment's historyAdapter, not from the adapter argument. A null
        // item is ignored.
        ThinkingTopicBean topic = (ThinkingTopicBean) adaptar.fragment.historyAdapter.getItem(position);
        if (topic != null) {
            AppRouter.openGeneralizationHistory(
                    adaptar.fragment.getActivity(), adaptar.fragment.pageType, topic.getId());
        }
    }

    /**
     * Takes the last View among the join-point arguments. With args {adapter, view, position} that
     * is the view parameter. If no View is found, the click is dropped.
     */
    private static final void checkSingleClick(
            ItemClickListener listener,
            BaseQuickAdapter baseQuickAdapter,
            View view,
            int position,
            JoinPoint joinPoint,
            SingleClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint,
            SingleClick singleClick) {
        View clickedView = null;
        for (int i = 0; i < proceedingJoinPoint.getArgs().length; ++i) {
            Object arg = proceedingJoinPoint.getArgs()[i];
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
        }
        if (clickedView == null) {
            return;
        }
        String msg = "singleClick.length=" + singleClick.ignoreView().length;

        if (singleClick.ignoreView().length > 0) {
            int[] ignoreViews = singleClick.ignoreView();
            int count = ignoreViews.length;

            for (int i = 0; i < count; ++i) {
                int ignoreID = ignoreViews[i];
                // Views listed in ignoreView skip the throttle, except those whose id is -1
                // (View.NO_ID).
                if (clickedView.getId() == ignoreID && clickedView.getId() != -1) {
                    handleItemClick(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
                    return;
                }
            }
        }

        // Otherwise ClickUtils.isClickAllowed decides, using the annotation's clickIntervals.
        if (ClickUtils.isClickAllowed(clickedView, singleClick.clickIntervals())) {
            handleItemClick(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
        }
    }

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(
                            ITEM_CLICK_POINTCUT,
                            this,
                            this,
                            new Object[]{baseQuickAdapter, view, Conversions.intObject(position)});
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = itemClickAnnotation;
            // Looked up by the exact signature (BaseQuickAdapter, View, int). Changing the
            // parameter list breaks the lookup.
            if (annotation == null) {
                annotation =
                        ItemClickListener.class
                                .getDeclaredMethod(
                                        "onItemClick",
                                        new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE})
                                .getAnnotation(SingleClick.class);
                itemClickAnnotation = annotation;
            }
            checkSingleClick(
                    this,
                    baseQuickAdapter,
                    view,
                    position,
                    joinPoint,
                    aspectOf,
                    linkClosureAndJoinPoint,
                    (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    //不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returns RuntimeException only so callers can write "throw rethrow(t)". The unchecked
        // cast passes the original Throwable on unchanged.
        throw (T) thrown;
    }
}
