/*
 * Opens the full-screen preview of the answer picture when its image is tapped, but only if a
 * repeat-click check driven by the SingleClick annotation lets the tap through. onClick builds a
 * join point from a static part created when the class loads, reads the annotation once by
 * reflection into a static cache, and passes everything to checkSingleClick. AnswerFragment
 * attaches this listener only when the answer has a non-blank picture.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.view.View;

import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PhotoClickListener implements View.OnClickListener {
    PhotoClickListener(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    final AnswerFragment fragment;

    static {
        createPointcut();
    }

    private static JoinPoint.StaticPart pointcut;
    private static Annotation annotationCache;

    // 创建切点的静态信息
    private static void createPointcut() {
        Factory factory = new Factory("AnswerFragment.java", PhotoClickListener.class);
        pointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.thinkingTraining.fragment.AnswerFragment$6", "android.view.View", "v", "", "void"
                ), 327);

    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // The tapped view is the join point's only argument, and checkSingleClick reads it
            // back from there.
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint info = (ProceedingJoinPoint) joinPoint;
            // Filled on the first tap. getDeclaredMethod throws if the method's name or parameter
            // type changes, and the catch rethrows that exception unchecked.
            if (PhotoClickListener.annotationCache == null) {
                PhotoClickListener.annotationCache = PhotoClickListener.class
                        .getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
            }
            SingleClick singleClick = (SingleClick) PhotoClickListener.annotationCache;
            checkSingleClick(PhotoClickListener.this, v, joinPoint, aspect, info, singleClick);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static final void checkSingleClick(final PhotoClickListener p, View v, JoinPoint jp, SingleClickAspect aspect, ProceedingJoinPoint info, SingleClick singleClick) {
        View targetView = null;
        // The last View among the arguments becomes the target. With no View argument the tap is
        // dropped.
        for (int i = 0; i < info.getArgs().length; i++) {
            Object obj = info.getArgs()[i];
            if (obj instanceof View) {
                targetView = (View) obj;
            }
        }
        if (targetView == null) return;
        String message = "singleClick.length=" + singleClick.ignoreView().length;
        if (singleClick.ignoreView().length > 0) {
            for (int ignoreView : singleClick.ignoreView()) {
                // An id listed in ignoreView skips the interval check, unless the id is -1, which
                // View uses for no id.
                if (targetView.getId() == ignoreView && targetView.getId() != -1) {
                    runPhotoClick(p, v, info);
                    return;
                }
            }
        }
        // ClickUtils decides from the view and the annotation's clickIntervals whether the tap
        // passes. A refused tap does nothing.
        if (ClickUtils.isClickAllowed(targetView, singleClick.clickIntervals())) {
            runPhotoClick(p, v, info);
        }
    }

    private static final void runPhotoClick(final PhotoClickListener p, View v, JoinPoint jp) {
        // The URL is read from the fragment's answer at tap time.
        p.fragment.openPhotoPreview(p.fragment.ivAnswerPicture, p.fragment.answer.getPicture());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown
        // unwrapped.
        throw (T) thrown;
    }
}
