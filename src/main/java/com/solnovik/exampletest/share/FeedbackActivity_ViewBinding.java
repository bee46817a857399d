/*
 * Connects FeedbackActivity's fields to views found under a source view, and forwards clicks on
 * the commit and back views to its onViewClicked. The constructor needs the layout already set,
 * because every lookup is required and throws if an id is absent. unbind may run only once.
 */
package com.solnovik.exampletest.share;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.solnovik.exampletest.R;

/**
 * Binds FeedbackActivity's views and clicks by id; unbind() undoes every binding.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private FeedbackActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View commitView;

    private View backView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;
        target.etComment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.tvCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);

        // findRequiredView throws if the id is absent, and the description string only feeds that
        // error message. castView then checks that the found view has the expected type.
        View commitView = butterknife.internal.Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = butterknife.internal.Utils.castView(commitView, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        this.commitView = commitView;
        // DebouncingOnClickListener drops clicks that arrive before an earlier debounced click has
        // been processed, so a quick double tap reaches onViewClicked once.
        commitView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        View backView = butterknife.internal.Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = butterknife.internal.Utils.castView(backView, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.backView = backView;
        backView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Keeping target in a local lets the fields below be cleared after this.target is already
        // null.
        FeedbackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etComment = null;
        target.tvCount = null;
        target.tvCommit = null;
        target.ivLeft = null;

        // Listeners are removed before the references are dropped, so the views no longer hold a
        // path back to the activity.
        commitView.setOnClickListener(null);
        commitView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
