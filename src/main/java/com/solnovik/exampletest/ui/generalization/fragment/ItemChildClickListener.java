/*
 * Handles child-view clicks in the answer list. onItemChildClick builds an AspectJ join point from
 * its three arguments and caches its @SingleClick annotation on first use. checkSingleClick then
 * finds the clicked View among the arguments. It lets the click through at once when that view's
 * id is in ignoreView; otherwise it lets the click through only if ClickUtils allows it under
 * clickIntervals. An accepted click reaches handleItemChildClick, which reads the fragment's
 * teacherFeedbackAdapter and presenter fields directly, so the listener fits only the answer list.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.router.AppRouter;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private static Annotation itemChildClickAnnotation;
    private static JoinPoint.StaticPart ITEM_CHILD_CLICK_POINTCUT = null;
    /**
     * Kept so the static handlers can reach the fragment's adapter, presenter and context.
     */
    final GeneralizationHistoryFragment fragment;

    static {
        initPointcut();
    }

    ItemChildClickListener(GeneralizationHistoryFragment fragment) {
        this.fragment = fragment;
    }

    private static void initPointcut() {
        Factory factory =
                new Factory("GeneralizationHistoryFragment.java", ItemChildClickListener.class);
        ITEM_CHILD_CLICK_POINTCUT =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onItemChildClick",
                                "com.solnovik.exampletest.ui.generalization.fragment.GeneralizationHistoryFragment$2",
                                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int",
                                "baseQuickAdapter:view:position",
                                "",
                                "void"),
                        284);
    }

    private static final void handleItemChildClick(
            ItemChildClickListener adaptar,
            BaseQuickAdapter baseQuickAdapter,
            View view,
            int position,
            JoinPoint linkClosureAndJoinPoint) {
        // position indexes teacherFeedbackAdapter, the adapter this listener is installed on in
        // showAnswerHistory. The answer's id goes to deleteHistory, and a one-item list holding it
        // is opened by AppRouter.
        AnswerBean bean = adaptar.fragment.teacherFeedbackAdapter.getItem(position);
        adaptar.fragment.presenter.deleteHistory(bean.getId());
        ArrayList<AnswerBean> arrayList = new ArrayList<>();
        arrayList.add(bean);
        AppRouter.openDocumentAnswer(adaptar.fragment.getContext(), "", arrayList, 0, 1, 1, 0);
    }

    private static final void checkSingleClick(
            ItemChildClickListener listener,
            BaseQuickAdapter baseQuickAdapter,
            View view,
            int position,
            JoinPoint joinPoint,
            SingleClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint,
            SingleClick singleClick) {
        View clickedView = null;
        // Every argument is checked and the last View wins; here only the clicked child view
        // qualifies.
        for (int i = 0; i < proceedingJoinPoint.getArgs().length; ++i) {
            Object arg = proceedingJoinPoint.getArgs()[i];
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
        }
        // Without a View argument the click is dropped and nothing runs.
        if (clickedView == null) {
            return;
        }
        String msg = "singleClick.length=" + singleClick.ignoreView().length;

        if (singleClick.ignoreView().length > 0) {
            int[] ignoreViews = singleClick.ignoreView();
            int count = ignoreViews.length;

            for (int i = 0; i < count; ++i) {
                int ignoreID = ignoreViews[i];
                // Views with id -1 never match an ignore entry, even if -1 is listed.
                if (clickedView.getId() == ignoreID && clickedView.getId() != -1) {
                    handleItemChildClick(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
                    return;
                }
            }
        }

        // Clicks not exempted pass only when ClickUtils.isClickAllowed approves the view for the
        // annotation's interval; rejected clicks are silently ignored.
        if (ClickUtils.isClickAllowed(clickedView, singleClick.clickIntervals())) {
            handleItemChildClick(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
        }
    }

    @SingleClick
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        try {
            // position is boxed so the join point's argument array holds objects for
            // checkSingleClick to scan.
            JoinPoint joinPoint =
                    Factory.makeJP(
                            ITEM_CHILD_CLICK_POINTCUT,
                            this,
                            this,
                            new Object[]{baseQuickAdapter, view, Conversions.intObject(position)});
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = itemChildClickAnnotation;
            if (annotation == null) {
                // The lookup needs the exact parameter types, with int given as Integer.TYPE, to
                // find this overload.
                annotation =
                        ItemChildClickListener.class
                                .getDeclaredMethod(
                                        "onItemChildClick",
                                        new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE})
                                .getAnnotation(SingleClick.class);
                itemChildClickAnnotation = annotation;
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
        throw (T) thrown;
    }
}
