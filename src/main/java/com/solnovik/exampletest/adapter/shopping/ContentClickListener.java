/*
 * Guards a tap against repeats and then reports the tapped address row's bean to the owning
 * adapter's item click listener. Each onClick builds a join point around the clicked view and
 * fetches the method's SingleClick annotation. That annotation is reflected once and then cached
 * in a static field shared by all instances. checkClick lets the click through when the view's id
 * is on the annotation's ignore list, or otherwise only when ClickUtils.isClickAllowed approves
 * it. handleClick does the actual dispatch. The static join point descriptor is built in the class
 * initializer, so it exists before the first click.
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

class ContentClickListener implements View.OnClickListener {
    /**
     * Row index fixed when the adapter bound this row; handleClick indexes owner.beans with it at
     * click time.
     */
    final int position;
    final DeliveryAddressAdapter1 owner;

    ContentClickListener(DeliveryAddressAdapter1 owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, with v as its only
            // argument, which is how checkClick later finds the clicked view through getArgs.
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) joinPoint;
            // Reflection runs only while the static cache is empty, so the first click on any
            // instance pays the getDeclaredMethod cost and later clicks reuse the stored
            // annotation.
            Annotation annotation = annotationCache;
            if (annotation == null) {
                annotation = ContentClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                annotationCache =annotation;
            }
            checkClick(this,v,joinPoint,aspectOf,point,(SingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked ones included, leave onClick as is without
            // wrapping, even though onClick declares no exceptions.
            throw rethrow(throwable);
        }
    }

    private static Annotation annotationCache;

    /**
     * Static descriptor of the intercepted method, shared by every instance and filled once by
     * createFactory.
     */
    private static JoinPoint.StaticPart pointcut;

    static {
        createFactory();
    }


    private static void createFactory() {
        final Factory factory = new Factory("DeliveryAddressAdapter1.java", ContentClickListener.class);
        final String methodName="method-execution";
        final String onClick = "onClick";
        final String modifier = "1";
        final Class<View> viewClass = View.class;
        final String aClass = "com.solnovik.exampletest.adapter.shopping.DeliveryAddressAdapter1$1";
        final String parameter = "v";
        final String annotationStr = "";
        final String returnTypeStr = "void";
        final int line = 80;
        // makeMethodSig takes modifiers, name, declaring type, parameter types, parameter names,
        // exception types and return type as strings in that order; makeSJP wraps that signature
        // with the kind and line into the static part.
        pointcut = factory.makeSJP(methodName, factory.makeMethodSig(modifier, onClick, aClass, viewClass.getName(), parameter, annotationStr, returnTypeStr), line);
    }



    /**
     * Decides whether the click reaches handleClick; the view it tests is pulled from the join
     * point's arguments, not taken from v.
     */
    private static final void checkClick(ContentClickListener view, View v, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint point, SingleClick singleClick) {
        // 从方法参数中获取被点击的 View
        View singleClickView = null;
        // Keeps the last View among the arguments; with the single argument set in onClick this is
        // v, and a null v leaves it null.
        for (int i = 0; i < point.getArgs().length; i++) {
            Object object = point.getArgs()[i];
            if (object instanceof View) {
                singleClickView = (View) object;
            }
        }

        // Without a view there is nothing to check, so the click is dropped and nothing is
        // dispatched.
        if (singleClickView == null) {
            return;
        }
        String message = "singleClick.length=" + singleClick.ignoreView().length;
        if (singleClick.ignoreView().length > 0) {
            for (int id : singleClick.ignoreView()) {
                // A matching id on the ignore list skips the interval check entirely; the -1 test
                // (View.NO_ID) stops a view without an id from matching an ignore entry of -1.
                if (singleClickView.getId() == id && singleClickView.getId() != -1) {
                    handleClick(view, v, joinPoint);
                    return;
                }
            }
        }

        // 判断是否快速点击
        if (ClickUtils.isClickAllowed(singleClickView, singleClick.clickIntervals())) {
            // Otherwise the click is dispatched only when ClickUtils.isClickAllowed returns true
            // for this view and clickIntervals; a false result drops it silently.
            handleClick(view, v, joinPoint);
        }
    }

    private static final void handleClick(ContentClickListener view, View v, JoinPoint joinPoint) {
        // The listener is fetched from the owner at click time, so one set after binding still
        // receives clicks; with none set the tap does nothing.
        if (view.owner.getItemClickListener() != null) {
            view.owner.getItemClickListener().onItemClick(view.owner.beans.get(view.position));
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(t); the cast to T is
     * erased, so the original Throwable propagates unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
