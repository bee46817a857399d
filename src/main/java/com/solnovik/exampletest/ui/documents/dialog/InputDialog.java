/*
 * Shows a full-width text input dialog pinned to the bottom of the window and set up through the
 * nested Builder, which holds the hint, the initial text and two callbacks. The constructor
 * inflates the layout, wires the edit text and the send view, then resizes and positions the
 * window. Every edit is passed to the text-change callback. A click on the send view first goes
 * through a single-click check driven by the SingleClick annotation on onClick, and only if it
 * passes does the confirm callback get the current text. show() also asks for the soft keyboard.
 */
package com.solnovik.exampletest.ui.documents.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *
 * 对话框
 */
public class InputDialog extends Dialog implements TextWatcher, View.OnClickListener {

    private View contentView;
    private EditText editText;
    private TextView confirmView;
    private Builder builder;

    /**
     * Static description of onClick's execution, built once in the static block and combined with
     * each click's arguments to form the join point passed to the click check.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Describes onClick by its signature: public, one View parameter named v, void return. It runs
     * from the static initializer, so it is ready before any click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("InputDialog.java", InputDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.solnovik.exampletest.ui.documents.dialog.InputDialog",
                        "android.view.View", "v", "", "void"), 86);
    }

    /**
     * Private, so dialogs are made only through Builder.create(). The builder is stored before
     * initView because initEditText reads its hint and text.
     */
    private InputDialog(Context context, Builder builder) {
        super(context, R.style.InputDialog);
        this.builder = builder;
        initView();
    }

    /**
     * The watcher is added before setText, so the initial builder text also fires onTextChanged
     * and reaches the text-change callback if one is set.
     */
    private void initEditText() {
        editText.addTextChangedListener(this);
        editText.setCursorVisible(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setHint(builder.hint);
        editText.setText(builder.text);
    }

    private void initView() {
        // Inflated with a null parent, so the root's layout params from the XML are not applied
        // when setContentView attaches it.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input, null);
        editText = contentView.findViewById(R.id.et_reply);
        confirmView = contentView.findViewById(R.id.tv_send);
        setContentView(contentView);
        confirmView.setOnClickListener(this);
        initEditText();
        // Window params are changed after setContentView so the dialog spans the full width and
        // sits at the bottom edge.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Acts only for the send view and passes the live Editable. With no builder or no confirm
     * listener the click does nothing.
     */
    private static final void handleConfirm(InputDialog inputDialog, View view, JoinPoint joinPoint) {
        if(view.getId() == R.id.tv_send) {
            if(inputDialog.builder != null && inputDialog.builder.confirmListener != null) {
                inputDialog.builder.confirmListener.onConfirm(inputDialog.editText.getText());
            }
        }
    }

    /**
     * Takes the last View among the join point's arguments as the click target. The click goes
     * through at once if the target's id is in the annotation's ignore list and is not -1
     * (View.NO_ID). Otherwise it goes through only if ClickUtils.isClickAllowed accepts it for the
     * annotation's interval. With no View argument, nothing happens.
     */
    private static final void checkSingleClick(InputDialog inputDialog, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        View traget = null;
        for (int i = 0; i < proceedingJoinPoint.getArgs().length; i++) {
            Object arg = proceedingJoinPoint.getArgs()[i];
            if(arg instanceof  View) traget = (View) arg;
        }
        if(traget != null) {
            String text = "singleClick.length=" + singleClick.ignoreView().length;
            if(singleClick.ignoreView().length > 0) {
                for (int ignoreId : singleClick.ignoreView()) {
                    if(traget.getId() == ignoreId && traget.getId() != -1) {
                        handleConfirm(inputDialog, view, proceedingJoinPoint);
                        return;
                    }
                }
            }
            if(ClickUtils.isClickAllowed(traget , singleClick.clickIntervals())) {
                handleConfirm(inputDialog, view, proceedingJoinPoint);
                return;
            }
        }
    }

    /**
     * Caches the SingleClick annotation read by reflection from onClick, so the lookup runs on the
     * first click only.
     */
    private static Annotation onClickAnnotation;

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // Wraps this dialog and the clicked view into a join point. The same object is cast to
            // ProceedingJoinPoint below so checkSingleClick can read the arguments.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();

            ProceedingJoinPoint annotationLinkClosureAndJoinPoint = (ProceedingJoinPoint) linkClosureAndJoinPoint;
            Annotation annotation = onClickAnnotation;
            if(annotation == null) {
                annotation = InputDialog.class.getDeclaredMethod("onClick",
                        View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            checkSingleClick(this, v, linkClosureAndJoinPoint, singleClickAspect, annotationLinkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any exception, including checked ones from the reflective lookup, is rethrown as is
            // rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Forwards every edit, including the initial setText from initEditText, when a listener is
        // set.
        if(builder.textChangeListener != null)  builder.textChangeListener.onTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void show() {
        super.show();
        // Requests the soft keyboard each time the dialog is shown, so the edit text focused in
        // initEditText is ready for typing.
        getWindow().setSoftInputMode
                (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Collects dialog settings, and each setter returns the builder for chaining. create() hands
     * this same builder to the dialog, which reads the hint and text once at construction but
     * reads the listeners on every event. So listeners set after create() still take effect, while
     * a later hint or text does not.
     */
    public static class Builder {

        private String hint;
        private String text;
        private TextChangeListener textChangeListener;
        private ConfirmListener confirmListener;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public InputDialog create() {
            return new InputDialog(context, this);
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setTextChangeListener (TextChangeListener textChangeListener) {
            this.textChangeListener = textChangeListener;
            return this;
        }

        public Builder setConfirmListener (ConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }
    }

    /**
     * Receives the whole current text on every change.
     */
    public interface TextChangeListener {
        void onTextChange(CharSequence text);
    }

    /**
     * Receives the edit text's content at the moment the send view is clicked.
     */
    public interface ConfirmListener {
        void onConfirm(CharSequence text);
    }

}
