package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.view.View;

import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;

import java.lang.annotation.Annotation;

import n.a.b.c;
import n.a.b.f_2;
import n.a.c.c.e_2;

/**
 * Opens the answer picture preview, throttled by SingleClick. It is attached only when the picture
 * is non-blank.
 */
class PhotoClickListener implements View.OnClickListener {
    PhotoClickListener(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    final AnswerFragment fragment;

    static {
        createPointcut();
    }

    private static c.b pointcut;
    private static Annotation annotationCache;

    // 创建切点的静态信息
    private static void createPointcut() {
        e_2 factory = new e_2("AnswerFragment.java", PhotoClickListener.class);
        pointcut = factory.V("method-execution",
                factory.S("1", "onClick", "com.solnovik.exampletest.ui.thinkingTraining.fragment.AnswerFragment$6", "android.view.View", "v", "", "void"
                ), 327);

    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            c joinPoint = e_2.F(pointcut, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            f_2 info = (f_2) joinPoint;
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

    private static final void checkSingleClick(final PhotoClickListener p, View v, c jp, SingleClickAspect aspect, f_2 info, SingleClick singleClick) {
        View targetView = null;
        // The last View among the arguments is the target. With no View the click is dropped.
        for (int i = 0; i < info.k().length; i++) {
            Object obj = info.k()[i];
            if (obj instanceof View) {
                targetView = (View) obj;
            }
        }
        if (targetView == null) return;
        String message = "singleClick.length=" + singleClick.ignoreView().length;
        if (singleClick.ignoreView().length > 0) {
            for (int ignoreView : singleClick.ignoreView()) {
                // Ids listed in ignoreView bypass the interval check, except -1, which is
                // View.NO_ID.
                if (targetView.getId() == ignoreView && targetView.getId() != -1) {
                    runPhotoClick(p, v, info);
                    return;
                }
            }
        }
        // Otherwise the click runs only when ClickUtils allows it within clickIntervals.
        if (ClickUtils.isClickAllowed(targetView, singleClick.clickIntervals())) {
            runPhotoClick(p, v, info);
        }
    }

    private static final void runPhotoClick(final PhotoClickListener p, View v, c jp) {
        // v is ignored; the preview always uses the answer's picture.
        p.fragment.openPhotoPreview(p.fragment.ivAnswerPicture, p.fragment.answer.getPicture());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
