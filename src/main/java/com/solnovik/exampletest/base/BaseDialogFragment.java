/*
 * A base for dialog fragments that inflates the subclass layout and applies a bottom dialog style.
 * Setup happens in onViewCreated in a fixed order: bind views, find the status bar placeholder,
 * optionally style the bars, then run initViews, initListeners and initData. onStart makes outside
 * taps cancel the dialog and keeps its window, onDestroy unbinds, and show removes any existing
 * instance before showing so a repeat call does not fail.
 */
package com.solnovik.exampletest.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;

import org.jetbrains.annotations.NotNull;

public abstract class BaseDialogFragment extends DialogFragment {
    protected View rootView;
    private Unbinder unbinder;

    /**
     * Set in onAttach by casting the context, so a non-Activity host throws ClassCastException.
     */
    protected Activity activity;
    protected View statusBarView;

    /**
     * 将要重写的方法
     */
    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    protected boolean useImmersionBar() {
        return true;
    }

    public boolean isDialogShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .statusBarView(statusBarView)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }


    /**
     * Assigned in onStart from the live dialog; null before the first onStart.
     */
    protected Window window;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, before the dialog is built, since the style only affects dialogs
        // created afterwards.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Kept so onViewCreated can find status_bar_view inside the inflated layout.
        rootView = view;
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding waits until onDestroy, not onDestroyView, and is skipped if onViewCreated
        // never bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Touching outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);
        window = dialog.getWindow();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        statusBarView = rootView.findViewById(R.id.status_bar_view);
        if (useImmersionBar()) {
            initImmersionBar();
        }
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (manager.isDestroyed()) {
                return;
            }
        }
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
