/*
 * Filters repeated taps and then asks the owning adapter's OnOperationClickListener to edit the
 * row at the captured position. onClick wraps the tapped view in a join point and loads the
 * SingleClick annotation through reflection, caching it statically across instances. It hands both
 * to checkClick, which applies the ignore list or the ClickUtils interval check before calling
 * handleClick. The descriptor passed to makeJP is created once in the static initializer.
 */
package com.solnovik.exampletest.adapter.shopping;

import android.view.View;

import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DefaultClickListener implements View.OnClickListener {
    /**
     * Position captured at bind time and passed unchanged to onEdit.
     */
    final int position;
    final DeliveryAddressAdapter1 owner;


    DefaultClickListener(DeliveryAddressAdapter1 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // v becomes the join point's only argument; checkClick reads it back from getArgs.
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) joinPoint;
            // The first click reflects the annotation and stores it; every later click, on any
            // DefaultClickListener, reads the static copy.
            Annotation annotation = annotationCache;
            if (annotation == null) {
                annotation = DefaultClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                annotationCache =annotation;
            }
            checkClick(this,v,joinPoint,aspectOf,point,(SingleClick) annotation);
        } catch (Throwable throwable) {
            // Passes any Throwable through unwrapped, checked exceptions included.
            throw rethrow(throwable);
        }
    }

    private static Annotation annotationCache;
    /**
     * Built once in the class initializer, before any onClick can run, and shared by all
     * instances.
     */
    private static JoinPoint.StaticPart pointcut;

    static {
        createFactory();
    }


    private static void createFactory() {
        final Factory factory = new Factory("DeliveryAddressAdapter1.java", DefaultClickListener.class);
        final String methodName="method-execution";
        final String onClick = "onClick";
        final String modifier = "1";
        final Class<View> viewClass = View.class;
        final String aClass = "com.solnovik.exampletest.adapter.shopping.DeliveryAddressAdapter1$3";
        final String parameter = "v";
        final String annotationStr = "";
        final String returnTypeStr = "void";
        final int line = 106;
        // Arguments to makeMethodSig are, in order, modifiers, name, declaring type, parameter
        // types, parameter names, exception types and return type.
        pointcut = factory.makeSJP(methodName, factory.makeMethodSig(modifier, onClick, aClass, viewClass.getName(), parameter, annotationStr, returnTypeStr), line);
    }


    /**
     * Returns without dispatching unless a View argument exists and it is either on the ignore
     * list or passes the interval check.
     */
    private static final void checkClick(DefaultClickListener view, View v, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint point, SingleClick singleClick) {
        // 从方法参数中获取被点击的 View
        View singleClickView = null;
        // The last View found wins; with onClick's single argument that is v, or null when v is
        // null.
        for (int i = 0; i < point.getArgs().length; i++) {
            Object object = point.getArgs()[i];
            if (object instanceof View) {
                singleClickView = (View) object;
            }
        }

        // A null view ends the check and nothing is dispatched.
        if (singleClickView == null) {
            return;
        }
        String message = "singleClick.length=" + singleClick.ignoreView().length;
        if (singleClick.ignoreView().length > 0) {
            for (int id : singleClick.ignoreView()) {
                // An id matching an ignore entry dispatches at once with no interval check; the -1
                // guard keeps views that have no id (View.NO_ID) out of this path.
                if (singleClickView.getId() == id && singleClickView.getId() != -1) {
                    handleClick(view, v, joinPoint);
                    return;
                }
            }
        }

        // 判断是否快速点击
        if (ClickUtils.isClickAllowed(singleClickView, singleClick.clickIntervals())) {
            // Reached only when no ignore entry matched; dispatch then depends on
            // ClickUtils.isClickAllowed returning true.
            handleClick(view, v, joinPoint);
        }
    }

    private static final void handleClick(DefaultClickListener view, View v, JoinPoint joinPoint) {
        // listener is read from the owner when the tap happens, so a listener set after binding
        // still receives it; null means the tap is dropped.
        if (view.owner.listener != null) {
            view.owner.listener.onEdit(view.position);
        }
    }

    /**
     * The return type lets callers write throw rethrow(t), while the erased cast rethrows the
     * original Throwable as is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
