/*
 * Shows a full-width, bottom-anchored text input dialog whose hint, initial text and callbacks
 * come from a Builder that the dialog keeps for its whole life. Builder.create() calls the private
 * constructor, which inflates the layout, wires the confirm button and the text watcher, and sizes
 * the window. show() then asks for the soft keyboard. Every text change is forwarded to the
 * optional TextChangeListener. Confirm clicks first pass a SingleClick check and only then hand
 * the current text to the optional ConfirmListener.
 */
package com.solnovik.exampletest.ui.thinkingTraining.dialog;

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

public class InputDialog extends Dialog implements TextWatcher, View.OnClickListener {
    private View rootView;
    private EditText inputEditText;
    private TextView confirmButton;
    /**
     * Kept after construction because setupInput, onTextChanged and the click body all read from
     * it.
     */
    private Builder builder;

    public static class Builder {

        private Context context;
        private String hint;
        private String text;
        private InputDialog.TextChangeListener textChangeListener;
        private InputDialog.ConfirmListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Hint and text are read only once, while the views are built. Listeners are looked up on
         * the builder at each event, so setter calls made after create() still change them.
         */
        public InputDialog create() {
            return new InputDialog(context, this);
        }

        public InputDialog.Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public InputDialog.Builder setTextChangeListener(InputDialog.TextChangeListener textChangeListener) {
            this.textChangeListener = textChangeListener;
            return this;
        }

        public InputDialog.Builder setConfirmListener(InputDialog.ConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public InputDialog.Builder setText(String text) {
            this.text = text;
            return this;
        }
    }

    /**
     * The watcher is added before setText, so setting the initial text already goes through
     * onTextChanged and reaches a TextChangeListener set before create().
     */
    private void setupInput() {
        inputEditText.addTextChangedListener(this);
        inputEditText.setCursorVisible(true);
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.requestFocus();
        inputEditText.setHint(builder.hint);
        inputEditText.setText(builder.text);
    }

    private void initViews() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input, null);
        inputEditText = rootView.findViewById(R.id.et_input);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        setContentView(rootView);
        confirmButton.setOnClickListener(this);
        setupInput();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    /**
     * Static description of the onClick execution. It is built once at class initialization and
     * used to make a new JoinPoint on every click.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint = null;

    static {
        InputDialog.initClickPointcut();
    }

    private static   void initClickPointcut() {
        Factory clickFactory = new Factory("InputDialog.java", InputDialog.class);
        clickJoinPoint = clickFactory
                .makeSJP("method-execution", clickFactory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.thinkingTraining.dialog.InputDialog", "android.view.View", "v", "", "void"), 86);
    }

    /**
     * The click body. Only the confirm view's id acts, and it passes the input field's current
     * text; the dialog itself is not dismissed here.
     */
    private static final void onClick_aroundBody0(final InputDialog inst, View v, JoinPoint jp) {
        switch (v.getId()) {
            case R.id.tv_confirm:

                if (null != inst.builder && null != inst.builder.confirmListener) {
                    inst.builder.confirmListener.onConfirm(inst.inputEditText.getText());
                }
                break;
        }
    }

    /**
     * Takes the last View among the join point's arguments and returns without running the body if
     * there is none. For an id listed in ignoreView the body runs at once, and NO_ID never
     * matches. Otherwise the body runs only when ClickUtils.isClickAllowed accepts the view with
     * the annotation's clickIntervals.
     */
    private static final void onClick_aroundBody1$advice(InputDialog inst, View v, JoinPoint jp, SingleClickAspect aspectOf, ProceedingJoinPoint jpi, SingleClick singleClick) {
        View target = null;



        for(int i = 0;i < jpi.getArgs().length;i++){

            Object arg = jpi.getArgs()[i];

            if(arg instanceof View){                                //遍历参数，取其中的View

                target = (View) arg;


            }
        }

        if(target == null){

            return;
        }

        String desc = "singleClick.length=" + singleClick.ignoreView().length;


        //被忽略的View不做间隔过滤，直接执行原方法
        if(singleClick.ignoreView().length > 0) {
            for(int ignoreId:singleClick.ignoreView()){

                if(target.getId() == ignoreId && target.getId() != View.NO_ID){
                    onClick_aroundBody0(inst,v,jp);
                    return;

                }
            }


        }

        //参数都准备好了，开始判断是否有效点击
        if (ClickUtils.isClickAllowed(target,singleClick.clickIntervals())) {

            onClick_aroundBody0(inst,v,jp);

        }
    }
    private static Annotation clickAnnotation;


    @SingleClick
    @Override
    public void onClick(View v) {


        ProceedingJoinPoint aspectpointInfo;
        Annotation annotation;
        JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();

        aspectpointInfo = (ProceedingJoinPoint)jp;
        annotation = clickAnnotation;
        if(annotation == null){             //首次点击时通过反射读取注解并缓存
            try {
                annotation = InputDialog.class.getDeclaredMethod("onClick",

                        View.class).getAnnotation(SingleClick.class);
            } catch (NoSuchMethodException e) {

                // sneakyThrow never returns; the throw keyword only lets the compiler see that
                // this branch ends.
                throw sneakyThrow(e);
            }

            clickAnnotation = annotation;
        }

        onClick_aroundBody1$advice(this,v,jp,aspectOf,aspectpointInfo,(SingleClick)annotation);
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text passed on is the whole current content, not only the changed range.
        if (null != builder.textChangeListener) {
            builder.textChangeListener.onTextChanged3(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface ConfirmListener {
        void onConfirm(CharSequence text);
    }

    public interface TextChangeListener {
        void onTextChanged3(CharSequence text);
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show() so it applies to the window now showing, together with the focus
        // requested in setupInput.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Private, so dialogs are built only through Builder.create(). The builder must be stored
     * before initViews, which reads its hint and text.
     */
    private InputDialog(Context context, Builder builder) {
        super(context, R.style.InputDialog);
        this.builder = builder;
        initViews();
    }
}
