/*
 * Opens the answer's picture in a full-screen preview when the header image is tapped, debounced
 * by SingleClick advice run inline through AspectJ. onClick builds a join point for the clicked
 * view, loads the SingleClick annotation once, and lets the tap through only if its id is ignored
 * or ClickUtils allows it. No login check applies here.
 */
package com.solnovik.exampletest.ui.documents.fragment;

import android.view.View;

import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PictureClickListener implements View.OnClickListener {

    /**
     * Static description of onClick(View), prepared once and reused for every tap.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Cached SingleClick annotation of onClick, looked up by reflection on the first tap.
     */
    private static /* synthetic */ Annotation onClick_aroundBody1$advice;
    final /* synthetic */ DocumentAnswerFragment this$0;

    static {
        ajc$preClinit();
    }

    PictureClickListener(DocumentAnswerFragment documentAnswerFragment) {
        this.this$0 = documentAnswerFragment;
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DocumentAnswerFragment.java", PictureClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.documents.fragment.DocumentAnswerFragment$6", "android.view.View", "v", "", "void"), 319);
    }

    /**
     * Reads ivPicture and answer from the fragment at tap time, so the current picture URL is what
     * gets previewed.
     */
    private static final /* synthetic */ void ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_PictureClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onClick$1(PictureClickListener pictureClickListener, View view, JoinPoint joinPoint) {
        pictureClickListener.this$0.openImagePreview(pictureClickListener.this$0.ivPicture, pictureClickListener.this$0.answer.getPicture());
    }

    /**
     * Debounce gate. The last View among the arguments is the tapped view, and with none the tap
     * is dropped. An id listed in ignoreView, other than -1 (View.NO_ID), opens the preview
     * without the interval check. Any other tap proceeds only when ClickUtils.isClickAllowed
     * accepts the view and clickIntervals; a too-quick second tap is silently dropped.
     */
    private static final /* synthetic */ void ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_PictureClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onClick$2(PictureClickListener pictureClickListener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPointInfo, SingleClick singleClick) {
        View clickedView = null;
        for (int i = 0; i < joinPointInfo.getArgs().length; i++) {
            if (joinPointInfo.getArgs()[i] instanceof View) {
                clickedView = (View) joinPointInfo.getArgs()[i];
            }
        }
        if (clickedView == null) {
            return;
        }
        String lengthInfo = "singleClick.length=" + singleClick.ignoreView().length;
        if (singleClick.ignoreView().length > 0) {
            int[] ignoreIds = singleClick.ignoreView();
            int length = ignoreIds.length;
            for (int i = 0; i < length; i++) {
                if (clickedView.getId() == ignoreIds[i] && clickedView.getId() != -1) {
                    ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_PictureClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onClick$1(pictureClickListener, view, joinPointInfo);
                    return;
                }
            }
        }
        if (ClickUtils.isClickAllowed(clickedView, singleClick.clickIntervals())) {
            ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_PictureClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onClick$1(pictureClickListener, view, joinPointInfo);
        }
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint joinPointInfo = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClick_aroundBody1$advice;
            if (annotation == null) {
                // Lookup depends on the name onClick and its View parameter.
                annotation = PictureClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClick_aroundBody1$advice = annotation;
            }
            ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_PictureClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onClick$2(this, view, joinPoint, singleClickAspect, joinPointInfo, (SingleClick) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable unchecked. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
