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
 * Binds FeedbackActivity's views and clicks by id; a() undoes every binding.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    private View commitView;

    private View backView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // The window's decor view is the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;
        target.etComment = butterknife.c.g_2.f(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.tvCount = butterknife.c.g_2.f(source, R.id.tv_count, "field 'tvCount'", TextView.class);

        // tv_commit is both bound to a field and given the click listener, so tvCommit and
        // commitView are the same view.
        View commitView = butterknife.c.g_2.e(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = butterknife.c.g_2.c(commitView, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        this.commitView = commitView;
        // Forwards to onViewClicked, which tells the two views apart by id.
        commitView.setOnClickListener(new butterknife.c.c() {
            @Override
            public void a(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        View backView = butterknife.c.g_2.e(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = butterknife.c.g_2.c(backView, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.backView = backView;
        backView.setOnClickListener(new butterknife.c.c() {
            @Override
            public void a(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Callable once; a second call throws IllegalStateException. Clears the fields and listeners
     * so the views stop holding the activity.
     */
    @Override
    @CallSuper
    public void a() {
        FeedbackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeat call fails the check above.
        this.target = null;

        target.etComment = null;
        target.tvCount = null;
        target.tvCommit = null;
        target.ivLeft = null;

        commitView.setOnClickListener(null);
        commitView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
