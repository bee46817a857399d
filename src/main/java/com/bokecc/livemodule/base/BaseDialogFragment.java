/*
 * Base class for full-window dialog fragments. Subclasses supply a layout id and initView, and may
 * override hooks for size, gravity, dim, animation, outside-touch cancel and key handling.
 * onCreateView drops the title and inflates the layout. onViewCreated applies the cancel flag,
 * animation and key listener. onStart makes the window background transparent and applies size,
 * dim and gravity. While the view exists, a listener on the host activity's decor view re-hides
 * the system bars whenever they become visible.
 */
package com.bokecc.livemodule.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Window dim amount ranges from 0 (no dimming) to 1 (fully dark); 0.2 darkens the content
     * behind the dialog only lightly.
     */
    private static final float DEFAULT_DIM_AMOUNT = 0.2f;

    protected String tag;

    public BaseDialogFragment() {
        super();
        // The tag is the subclass's simple name, so two instances of the same subclass shown
        // through showDialog share one tag in the FragmentManager.
        tag = getClass().getSimpleName();
    }

    /**
     * Both sizes are in pixels, taken from the context's current display metrics.
     */
    public static final int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static final int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    // Hides the status and navigation bars on the given view
    private void setImmersiveMode(View targetView, boolean isFullScreen) {
        if (isFullScreen) {
            // When full screen, the layout extends under the status and navigation bars and hides
            // both. On KitKat and later the sticky flag lets a swipe reveal them only briefly. The
            // other branch hides the bars too, but with low-profile instead of the
            // layout-fullscreen flag.
            targetView.setSystemUiVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            targetView.setSystemUiVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LOW_PROFILE |
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    : View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public String getDialogTag() {
        return tag;
    }

    public void showDialog(FragmentManager manager) {
        show(manager, getDialogTag());
    }


    /**
     * Returning null means onViewCreated installs no key listener.
     */
    protected DialogInterface.OnKeyListener getKeyListener() {
        return null;
    }

    protected boolean isCancelOnTouchOutside() {
        return true;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        if(activity != null){
            View decorView = activity.getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int uiVisibility) {
                    // This fires on every visibility change and always passes true, so the host
                    // activity's bars are hidden again whenever they reappear.
                    setImmersiveMode(decorView, true);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is requested before the dialog receives any content view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = null;
        // With a layout id of 0 or less, nothing is inflated. initView then receives null and the
        // dialog gets no content view.
        if (getLayoutId() > 0) {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // A dialog that is still showing is dismissed before the fragment is destroyed.
        if (getDialog() != null && getDialog().isShowing()) {
            getDialog().dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Activity activity = getActivity();
        if (activity != null) {
            // Clearing the listener stops the activity's decor view from calling back into this
            // fragment after its view is gone.
            activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Only positive values are taken as pixel sizes. The defaults, MATCH_PARENT (-1) and
            // WRAP_CONTENT (-2), are negative and fall to the else branches, which set those same
            // constants. A subclass returning 600 gets a 600 px width.
            if (getDialogWidth() > 0) {
                layoutParams.width = getDialogWidth();
            } else {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            }

            if (getDialogHeight() > 0) {
                layoutParams.height = getDialogHeight();
            } else {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            layoutParams.dimAmount = getDimAmount();
            layoutParams.gravity = getGravity();
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog mDialog = getDialog();
        mDialog.setCanceledOnTouchOutside(isCancelOnTouchOutside());
        // A return of 0 leaves the window's default animations in place; subclasses return a style
        // resource id.
        if (mDialog.getWindow() != null && getAnimationStyle() > 0)
            mDialog.getWindow().setWindowAnimations(getAnimationStyle());

        if (getKeyListener() != null)
            mDialog.setOnKeyListener(getKeyListener());
    }

    protected int getAnimationStyle() {
        return 0;
    }

    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }

    /**
     * Gravity positions the dialog window within the screen when onStart runs.
     */
    public int getGravity() {
        return Gravity.CENTER;
    }
}
