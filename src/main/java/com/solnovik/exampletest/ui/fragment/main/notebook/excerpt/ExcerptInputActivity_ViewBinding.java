/*
 * Binds ExcerptInputActivity's toolbar, title, save text, editor and rating bar to views found
 * under a root view. Only tv_share gets a click listener, and it forwards to onViewClicked. unbind
 * nulls these fields and removes that listener, and it may run only once.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;

public class ExcerptInputActivity_ViewBinding implements Unbinder {
    private ExcerptInputActivity target;

    /**
     * Kept separately so unbind can remove the listener after target.tv_share has been nulled.
     */
    private View viewTvShare;

    @UiThread
    public ExcerptInputActivity_ViewBinding(ExcerptInputActivity target) {
        // Lookups start at the decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExcerptInputActivity_ViewBinding(final ExcerptInputActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        viewTvShare = view;
        // The listener passes the clicked view, so onViewClicked can check its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.custom_ratingbar1, "field 'ratingBar'", RatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExcerptInputActivity target = this.target;
        // A repeated unbind throws here, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_share = null;
        target.editText = null;
        target.ratingBar = null;

        // Detaching the listener drops its captured reference to the activity.
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
    }
}
