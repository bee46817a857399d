/*
 * Connects L_Input11Activity's view fields, including the extra tv_tag1 label, to the views of its
 * layout and routes four clickable views to onViewClicked; unbind reverses this. Every lookup is
 * required and throws if the id is missing or the type differs, so the layout must already be on
 * the window. unbind may run only once.
 */
package com.solnovik.exampletest.shenlun.step2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class L_Input11Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also uses it to tell whether the bindings are still live.
     */
    private L_Input11Activity target;

    /**
     * These views are kept only so unbind can detach the click listeners set in the constructor.
     */
    private View viewTvMaterial;
    private View viewTvOriginal;
    private View viewTvRight;
    private View viewIvBack;

    @UiThread
    public L_Input11Activity_ViewBinding(L_Input11Activity target) {
        // Searches the window's decor view, so ids anywhere in the window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public L_Input11Activity_ViewBinding(final L_Input11Activity target, View source) {
        this.target = target;


        View view;
        // The description text appears only in the exception message for a missing id or a wrong
        // view type.
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
        target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        viewTvMaterial = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // pending one, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
        target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
        viewTvOriginal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_summarize = Utils.findRequiredViewAsType(source, R.id.tv_summarize, "field 'tv_summarize'", TextView.class);
        target.et_summarize = Utils.findRequiredViewAsType(source, R.id.et_summarize, "field 'et_summarize'", EditText.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        // tv_tag1 is required here, so this binding fails on a layout that lacks that id.
        target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
        // iv_back gets a click listener but no field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    public void unbind() {
        L_Input11Activity target = this.target;
        // target is already null on a second call, which then throws, so unbind must run exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clears every bound field, tv_tag1 included, so the activity holds no view references
        // after unbinding.
        target.tvMaterial = null;
        target.tvOriginal = null;
        target.tvRight = null;
        target.tv_summarize = null;
        target.et_summarize = null;
        target.tv_title = null;
        target.tv_tag = null;
        target.tv_tag1 = null;

        // Each listener captures target, so it is removed from its view before the reference is
        // dropped.
        viewTvMaterial.setOnClickListener(null);
        viewTvMaterial = null;
        viewTvOriginal.setOnClickListener(null);
        viewTvOriginal = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
