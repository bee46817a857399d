/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView). Not the library itself: a small
 * working replacement with the members this app uses.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * A panel that slides up from the bottom of the activity over a dimmed screen, or, when
 * {@link #isDialog()}, sits in a dialog. Subclasses put their views into {@link #contentContainer}.
 */
public class BasePickerView {

    static final String TAG_SUBMIT = "submit";
    static final String TAG_CANCEL = "cancel";

    private static final int ANIM_DURATION = 300;
    private static final int DEFAULT_OUTSIDE_COLOR = 0x60000000;

    private final Context context;
    /** Holds the picker's views. */
    protected ViewGroup contentContainer;
    protected PickerOptions mPickerOptions;
    /** The view the picker was last shown from, handed back with the result. */
    protected View clickView;

    private ViewGroup rootView;
    private ViewGroup dialogView;
    private Dialog mDialog;
    private Animation inAnim;
    private Animation outAnim;
    private boolean dismissing;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /**
     * Creates the container: an overlay for the decor view, or a dialog.
     */
    protected void initViews() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        if (isDialog()) {
            dialogView = new FrameLayout(context);
            dialogView.addView(contentContainer, params);
            dialogView.setOnClickListener(v -> {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            });
            createDialog();
        } else {
            if (mPickerOptions.decorView == null) {
                mPickerOptions.decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            }
            rootView = new FrameLayout(context);
            rootView.setBackgroundColor(mPickerOptions.outSideColor == -1
                    ? DEFAULT_OUTSIDE_COLOR : mPickerOptions.outSideColor);
            rootView.addView(contentContainer, params);
            rootView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN && mPickerOptions.cancelable) {
                    dismiss();
                }
                return true;
            });
            rootView.setFocusable(true);
            rootView.setFocusableInTouchMode(true);
            rootView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            });
        }
    }

    protected void initAnim() {
        inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        inAnim.setDuration(ANIM_DURATION);
        outAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        outAnim.setDuration(ANIM_DURATION);
    }

    /**
     * Lets the back key and a tap outside close the dialog when the options say the picker can
     * be cancelled.
     */
    public void setDialogOutSideCancelable() {
        if (mDialog != null) {
            mDialog.setCancelable(mPickerOptions.cancelable);
            mDialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        }
    }

    private void createDialog() {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(dialogView);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
        setDialogOutSideCancelable();
    }

    /**
     * Shows the picker and remembers v, which is handed back with the result.
     */
    public void show(View v) {
        this.clickView = v;
        show();
    }

    public void show() {
        if (isDialog()) {
            if (mDialog != null) {
                mDialog.show();
            }
            return;
        }
        if (isShowing()) {
            return;
        }
        mPickerOptions.decorView.addView(rootView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (inAnim != null) {
            contentContainer.startAnimation(inAnim);
        }
        rootView.requestFocus();
    }

    public boolean isShowing() {
        if (isDialog()) {
            return mDialog != null && mDialog.isShowing();
        }
        return rootView != null && rootView.getParent() != null && !dismissing;
    }

    /**
     * Closes the picker; without a dialog the panel slides down first.
     */
    public void dismiss() {
        if (isDialog()) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            return;
        }
        if (dismissing || rootView == null || rootView.getParent() == null) {
            return;
        }
        dismissing = true;
        if (outAnim != null) {
            contentContainer.startAnimation(outAnim);
            rootView.postDelayed(this::dismissImmediately, outAnim.getDuration());
        } else {
            dismissImmediately();
        }
    }

    private void dismissImmediately() {
        if (rootView.getParent() != null) {
            mPickerOptions.decorView.removeView(rootView);
        }
        dismissing = false;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    /**
     * @return the dialog when {@link #isDialog()}, else null
     */
    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * @return the container of the picker's views; its layout params are FrameLayout ones
     */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public boolean isDialog() {
        return false;
    }

    /**
     * Builds the picker's own layout: a title bar with cancel, title and submit, above the given
     * row of wheels. Both buttons carry {@link #TAG_CANCEL} / {@link #TAG_SUBMIT} and call listener.
     */
    View createDefaultLayout(LinearLayout wheels, View.OnClickListener listener) {
        // The title bar and wheels are built in code here, while the library inflates them from
        // its own XML layouts. None of these views gets an id, so findViewById with one of the
        // library's resource ids gives null in this stub.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (10 * density);

        RelativeLayout topBar = new RelativeLayout(context);
        topBar.setBackgroundColor(mPickerOptions.bgColorTitle);

        Button btnCancel = new Button(context);
        btnCancel.setTag(TAG_CANCEL);
        btnCancel.setText(isEmpty(mPickerOptions.textContentCancel) ? "取消" : mPickerOptions.textContentCancel);
        btnCancel.setTextColor(mPickerOptions.textColorCancel);
        btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        btnCancel.setBackgroundColor(Color.TRANSPARENT);
        btnCancel.setPadding(padding, 0, padding, 0);
        btnCancel.setOnClickListener(listener);
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        cancelParams.addRule(RelativeLayout.CENTER_VERTICAL);
        topBar.addView(btnCancel, cancelParams);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(isEmpty(mPickerOptions.textContentTitle) ? "" : mPickerOptions.textContentTitle);
        tvTitle.setTextColor(mPickerOptions.textColorTitle);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeTitle);
        tvTitle.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        topBar.addView(tvTitle, titleParams);

        Button btnSubmit = new Button(context);
        btnSubmit.setTag(TAG_SUBMIT);
        btnSubmit.setText(isEmpty(mPickerOptions.textContentConfirm) ? "确定" : mPickerOptions.textContentConfirm);
        btnSubmit.setTextColor(mPickerOptions.textColorConfirm);
        btnSubmit.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        btnSubmit.setBackgroundColor(Color.TRANSPARENT);
        btnSubmit.setPadding(padding, 0, padding, 0);
        btnSubmit.setOnClickListener(listener);
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        submitParams.addRule(RelativeLayout.CENTER_VERTICAL);
        topBar.addView(btnSubmit, submitParams);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(topBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setBackgroundColor(mPickerOptions.bgColorWheel);
        layout.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * Creates a wheel styled from the options and adds it to wheels with an equal share of the
     * width.
     */
    WheelView addWheel(LinearLayout wheels) {
        WheelView wheel = new WheelView(context);
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setDividerType(mPickerOptions.dividerType);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setGravity(mPickerOptions.textGravity);
        wheel.setCyclic(mPickerOptions.cyclic);
        wheel.isCenterLabel(mPickerOptions.isCenterLabel);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
