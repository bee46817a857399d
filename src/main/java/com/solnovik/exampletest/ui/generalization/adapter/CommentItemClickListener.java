/*
 * Handles a tap on a whole comment row, passing it through a repeated-tap filter before telling
 * the adapter's action listener. onClick builds an AspectJ join point with v as its argument,
 * fetches the SingleClick annotation of its own onClick, and calls onClickAdvice. The advice finds
 * the tapped View among the arguments, lets ids listed in ignoreView through at once, and
 * otherwise asks ClickUtils whether enough time has passed. Only then does onClickBody call
 * onItemClick with the position and comment stored at bind time.
 */
package com.solnovik.exampletest.ui.generalization.adapter;

import android.view.View;

import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;
import com.solnovik.exampletest.bean.common.IComment;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentItemClickListener implements View.OnClickListener {

    final CommentAdapter adapter;
    final int position;
    final IComment comment;

    CommentItemClickListener(CommentAdapter _adapter, int _position, IComment _comment) {
        this.adapter = _adapter;
        this.position = _position;
        this.comment = _comment;

    }


    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // v is the join point's only argument, which is how the advice finds the tapped view.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClickAnnotation;
            // Reflection runs on the first tap only; the result is cached in a static field shared
            // by every row's listener.
            if (annotation == null) {
                annotation = CommentItemClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, singleClickAspect, point, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // sneakyThrow rethrows any Throwable, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    private static final void onClickBody(CommentItemClickListener propagandaClickListener,
                                          View v, JoinPoint joinPoint) {
        // With no action listener set the tap is swallowed.
        if (propagandaClickListener.adapter.actionListener != null)
            propagandaClickListener.adapter.actionListener.onItemClick(
                    propagandaClickListener.position,
                    propagandaClickListener.comment);

    }

    private static final void onClickAdvice(CommentItemClickListener propagandaClickListener,
                                            View v,
                                            JoinPoint joinPoint,
                                            SingleClickAspect singleClickAspect,
                                            ProceedingJoinPoint point,
                                            SingleClick singleClick) {

        View viewClick = null;
        // The last View argument wins; with the one argument passed from onClick, viewClick is v.
        for (int i = 0; i < point.getArgs().length; i++) {
            if (point.getArgs()[i] instanceof View) {
                viewClick = (View) point.getArgs()[i];
            }
        }
        //没有检测到view，不处理。
        if (viewClick == null) return;

        //判断时间间隔
        String ss = "singleClick.length="+singleClick.ignoreView().length;
        if (singleClick.ignoreView().length > 0) {
            for (int ig :singleClick.ignoreView()) {
                // A view with id -1, the no-id value, never matches, so it always goes through the
                // interval check.
                if (viewClick.getId() == ig && viewClick.getId() != -1) {
                    //直接点击，不用判断时间间隔
                    onClickBody(propagandaClickListener, v, point);
                    return;
                }

            }
        }
        // The interval comes from the annotation; taps that ClickUtils rejects are dropped without
        // reaching the listener.
        if (ClickUtils.isClickAllowed(viewClick, singleClick.clickIntervals())) {
            //click action.
            onClickBody(propagandaClickListener, v, point);
        }
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CommentAdapter.java", CommentItemClickListener.class);
        // Built once by the static block; onClick passes it to Factory.makeJP on every tap.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.generalization.adapter.CommentAdapter$3", "android.view.View", "v", "", "void"), 199);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart onClickJoinPoint;
    private static Annotation onClickAnnotation;

    static {
        // Runs after the static fields are declared, and since they have no initializers the join
        // point set here is kept.
        initJoinPoint();
    }
}
