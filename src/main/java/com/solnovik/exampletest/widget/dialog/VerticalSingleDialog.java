/*
 * A bottom-anchored dialog with one action row and a cancel row, where each tap passes a
 * repeated-click check before it is handled. onClick builds a join point for the call, caches the
 * SingleClick annotation after one reflective lookup, and hands both to checkSingleClick. That
 * method finds the View argument and lets ignored ids through at once. Any other click goes to
 * handleClick only if ClickUtils.isClickAllowed accepts it for the annotation's interval.
 * handleClick dismisses on either row and also fires the callback for the action row.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;
import com.solnovik.exampletest.utils.MediaViewUtils;

import java.lang.annotation.Annotation;

/**
 * 竖向单选弹窗
 */
public class VerticalSingleDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Called when the action row is tapped; null means the row only closes the dialog.
     */
    private OnCallbackListener callback;


    public void setCallback(OnCallbackListener callback) {
        this.callback = callback;
    }

    public VerticalSingleDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public void showWithText(String text) {
        // show comes first because the row view is found only after onCreate has set the content.
        super.show();
        ((TextView) findViewById(R.id.tv_first)).setText(text);
    }

    //点击经防重复点击切面检查后再处理
    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            // The join point records this dialog as target and the clicked view as the single
            // argument, which checkSingleClick later reads back.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = (org.aspectj.lang.ProceedingJoinPoint) joinPoint;
            // The annotation is looked up by reflection on the first click only and then reused
            // from the static field.
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = VerticalSingleDialog.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            checkSingleClick(this, v, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows whatever the click path threw, checked or not, unchanged, without wrapping
            // it.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vertical_single);
        setCanceledOnTouchOutside(false);
        // Neither back press nor outside taps close it; only the two rows do.
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Ninety percent of the screen width, so a 1080 px screen gives 972 px.
        lp.width = (int) (0.9 * MediaViewUtils.getScreenWidth(getContext()));
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);


        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_first).setOnClickListener(this);

    }

    /**
     * Built once in the static initializer and shared by all instances, since it only describes
     * the onClick signature.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart joinPointStaticPart = null;
    private static Annotation singleClickAnnotation;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VerticalSingleDialog.java", VerticalSingleDialog.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.widget.dialog.VerticalSingleDialog", "android.view.View", "view", "", "void"), 70);
    }

    /**
     * Both rows close the dialog; the action row first runs the callback if one is set.
     */
    private static final void handleClick(VerticalSingleDialog dialog, View v, org.aspectj.lang.JoinPoint joinPoint) {
        switch (v.getId()) {

            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_first:
                if (dialog.callback != null) {
                    dialog.callback.call();
                }
                dialog.dismiss();
                break;
            default:
        }

    }

    private static final void checkSingleClick(VerticalSingleDialog dialog, View v, org.aspectj.lang.JoinPoint joinPoint, SingleClickAspect aspect, org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint, SingleClick annotation) {
        View view = null; //找到view目标对象
        Object[] args = proceedingJoinPoint.getArgs();
        // If several arguments were Views the last one would win; onClick passes exactly one.
        for (int index = 0; index < args.length; ++index) {
            Object obj = args[index];
            if (obj instanceof View) {
                view = (View) obj;
            }
        }

        if (null == view) {
            return;
        }
        //忽略View
        if (annotation.ignoreView().length > 0) {
            for (int i : annotation.ignoreView()) {
                // The -1 guard keeps views without an id from matching an ignore entry and
                // skipping the interval check.
                if (view.getId() == i && view.getId() != -1) {
                    handleClick(dialog, v, joinPoint);
                    return;
                }
            }
        }
        //执行拦截
        if (ClickUtils.isClickAllowed(view, annotation.clickIntervals())) {
            handleClick(dialog, v, joinPoint);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is and the
        // method never actually returns.
        throw (T) thrown;
    }


    public interface OnCallbackListener {
        void call();
    }

}
