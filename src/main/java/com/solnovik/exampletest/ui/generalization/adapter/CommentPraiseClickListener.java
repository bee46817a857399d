/*
 * Handles a tap on a comment's praise view, filtering out repeated taps before calling onPraise on
 * the adapter's action listener. onClick makes an AspectJ join point with v as its single
 * argument, loads the SingleClick annotation of its own onClick once, and hands both to
 * onClickAdvice. The advice picks the tapped View from the arguments, passes ids listed in
 * ignoreView straight through, and otherwise lets ClickUtils decide by the annotation's interval.
 * onClickBody then reports the position and comment captured when the row was bound.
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

class CommentPraiseClickListener implements View.OnClickListener {

    final CommentAdapter adapter;
    final int position;
    final IComment comment;

    CommentPraiseClickListener(CommentAdapter _adapter, int _position, IComment _comment) {
        this.adapter = _adapter;
        this.position = _position;
        this.comment = _comment;

    }


    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // The listener is both this and target, and v is the only argument the advice can
            // inspect.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClickAnnotation;
            // The annotation is found by reflection on the first tap and cached statically for all
            // praise listeners.
            if (annotation == null) {
                annotation = CommentPraiseClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, singleClickAspect, point, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    private static final void onClickBody(CommentPraiseClickListener propagandaClickListener,
                                          View v, JoinPoint joinPoint) {
        // Does nothing when no action listener has been set on the adapter.
        if (propagandaClickListener.adapter.actionListener != null)
            propagandaClickListener.adapter.actionListener.onPraise(
                    propagandaClickListener.position,
                    propagandaClickListener.comment);

    }

    private static final void onClickAdvice(CommentPraiseClickListener propagandaClickListener,
                                            View v,
                                            JoinPoint joinPoint,
                                            SingleClickAspect singleClickAspect,
                                            ProceedingJoinPoint point,
                                            SingleClick singleClick) {

        View viewClick = null;
        // If several arguments were Views, the last one would be used; here it is always v.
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
                // Ids equal to -1, the no-id value, are never treated as ignored, so such views
                // always face the interval check.
                if (viewClick.getId() == ig && viewClick.getId() != -1) {
                    //直接点击，不用判断时间间隔
                    onClickBody(propagandaClickListener, v, point);
                    return;
                }

            }
        }
        // A tap inside the interval is dropped silently, so a fast double tap on praise reports at
        // most once.
        if (ClickUtils.isClickAllowed(viewClick, singleClick.clickIntervals())) {
            //click action.
            onClickBody(propagandaClickListener, v, point);
        }
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CommentAdapter.java", CommentPraiseClickListener.class);
        // Created once in the static block and reused by makeJP on every tap.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.generalization.adapter.CommentAdapter$1", "android.view.View", "v", "", "void"), 148);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart onClickJoinPoint;
    private static Annotation onClickAnnotation;

    static {
        // Placed after the uninitialized static fields, so the value written by initJoinPoint is
        // the one onClick reads.
        initJoinPoint();
    }
}
