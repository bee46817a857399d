/*
 * Binds the views of X_Shenlun_FiveActivity to its fields, sends clicks on five of them to
 * onViewClicked, and undoes both in unbind. The constructor looks each view up by id under a root
 * view and assigns it to the activity. It also keeps the clickable views so that unbind can detach
 * their listeners. unbind may run only once per binding.
 */
package com.solnovik.exampletest.moreTurn.xiaoshenlun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class X_Shenlun_FiveActivity_ViewBinding implements Unbinder {
    private X_Shenlun_FiveActivity target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    private View view338;
    private View view355;
    private View view345;
    private View view341;
    private View view280;

    @UiThread
    public X_Shenlun_FiveActivity_ViewBinding(X_Shenlun_FiveActivity target) {
        // Uses the window's decor view as the search root for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public X_Shenlun_FiveActivity_ViewBinding(final X_Shenlun_FiveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error built from the description string when the id is
        // not found under source. castView does the same when the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
        target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        view338 = view;
        // The debouncing listener drops clicks that arrive before its re-enable has run on the
        // main thread, so a quick double tap normally produces a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
        target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
        view355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_getPoint, "field 'tv_getPoint' and method 'onViewClicked'");
        target.tv_getPoint = Utils.castView(view, R.id.tv_getPoint, "field 'tv_getPoint'", TextView.class);
        view345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views take no clicks, so they are assigned directly and no reference is kept here.
        target.et_summarize = Utils.findRequiredViewAsType(source, R.id.et_summarize, "field 'et_summarize'", EditText.class);
        target.et_summarize1 = Utils.findRequiredViewAsType(source, R.id.et_summarize1, "field 'et_summarize1'", EditText.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
        // The back icon has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        X_Shenlun_FiveActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's view references. The listeners are then removed
        // so the views no longer hold the anonymous classes that capture target.
        target.tvMaterial = null;
        target.tvOriginal = null;
        target.tv_getPoint = null;
        target.tvRight = null;
        target.et_summarize = null;
        target.et_summarize1 = null;
        target.tv_title = null;
        target.tv_tag = null;
        target.tv_tag1 = null;

        view338.setOnClickListener(null);
        view338 = null;
        view355.setOnClickListener(null);
        view355 = null;
        view345.setOnClickListener(null);
        view345 = null;
        view341.setOnClickListener(null);
        view341 = null;
        view280.setOnClickListener(null);
        view280 = null;
    }
}
