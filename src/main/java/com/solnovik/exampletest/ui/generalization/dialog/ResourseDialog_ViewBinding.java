/*
 * Connects ResourseDialog's annotated fields and close click to views. The constructor finds
 * rv_resourse and iv_close in the source view, stores them in the target, and routes iv_close
 * clicks through a debouncing listener to target.onClick. unbind clears those fields and the
 * listener.
 */
package com.solnovik.exampletest.ui.generalization.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ResourseDialog_ViewBinding implements Unbinder {

    private ResourseDialog target;

    private View closeView;

    @UiThread
    public ResourseDialog_ViewBinding(ResourseDialog dialog) {
        // With no source given, the views are searched in the dialog window's decor view.
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public ResourseDialog_ViewBinding(final ResourseDialog target, View source) {
        this.target = target;

        target.rvResourse = Utils.findRequiredViewAsType(source, R.id.rv_resourse, "field 'rvResourse'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        // The debouncing listener drops rapid repeat taps, so dismiss is not run twice for one
        // quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ResourseDialog target = this.target;
        // A second unbind throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvResourse = null;
        target.ivClose = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
