/*
 * Connects L_Input0Activity's view fields to the views of its layout and routes four clickable
 * views to its onViewClicked; unbind undoes all of it. Every lookup is required and throws if the
 * id is absent or the view has another type, so the layout must already be set on the window.
 * unbind may be called once only.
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

public class L_Input0Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also uses it to tell whether the bindings are still live.
     */
    private L_Input0Activity target;

    /**
     * These views are kept so unbind can remove the click listeners set here.
     */
    private View viewTvMaterial;
    private View viewTvOriginal;
    private View viewTvRight;
    private View viewIvBack;

    @UiThread
    public L_Input0Activity_ViewBinding(L_Input0Activity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public L_Input0Activity_ViewBinding(final L_Input0Activity target, View source) {
        this.target = target;


        View view;
        // The description string only feeds the exception message when the id is missing or the
        // cast fails.
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
        target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        viewTvMaterial = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // pending one. This keeps a quick double tap from reaching onViewClicked twice.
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
        // iv_back is looked up only to attach its click listener; the activity has no field for
        // it.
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
        L_Input0Activity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing the fields drops the activity's references to the views after unbinding.
        target.tvMaterial = null;
        target.tvOriginal = null;
        target.tvRight = null;
        target.tv_summarize = null;
        target.et_summarize = null;
        target.tv_title = null;
        target.tv_tag = null;

        // Listeners are removed before the references are dropped, because each listener captures
        // target and would otherwise stay attached to the view.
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
