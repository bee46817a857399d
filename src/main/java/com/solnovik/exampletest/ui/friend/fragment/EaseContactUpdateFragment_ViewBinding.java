/*
 * ButterKnife binding for EaseContactUpdateFragment: it looks up each required view by id in the
 * inflated layout, and routes clicks on the request banner to onViewClicked.
 */
package com.solnovik.exampletest.ui.friend.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * The constructor assigns the fragment's view fields, and unbind() nulls them again. After unbind(), the
 * fragment code has to null-check its views.
 */
public class EaseContactUpdateFragment_ViewBinding implements Unbinder {
    private EaseContactUpdateFragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment's own field has been
     * cleared.
     */
    private View constraintView;

    @UiThread
    public EaseContactUpdateFragment_ViewBinding(final EaseContactUpdateFragment target, View source) {
        this.target = target;

        View view;
        target.rv_officialgroup = Utils.findRequiredViewAsType(source, R.id.rv_officialgroup, "field 'rv_officialgroup'", RecyclerView.class);
        target.rv_persongroup = Utils.findRequiredViewAsType(source, R.id.rv_persongroup, "field 'rv_persongroup'", RecyclerView.class);
        target.rv_friend = Utils.findRequiredViewAsType(source, R.id.rv_friend, "field 'rv_friend'", RecyclerView.class);
        // One lookup serves both the field and the click target, which is why the error text names
        // both.
        view = Utils.findRequiredView(source, R.id.constraintlayout, "field 'constraintlayout' and method 'onViewClicked'");
        target.constraintlayout = Utils.castView(view, R.id.constraintlayout, "field 'constraintlayout'", ConstraintLayout.class);
        constraintView = view;
        // The debouncing listener drops a repeated click that arrives before the first one has
        // been handled, so double taps do not open the request screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_friendRequest = Utils.findRequiredViewAsType(source, R.id.tv_friendRequest, "field 'tv_friendRequest'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.unread_msg_number = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unread_msg_number'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EaseContactUpdateFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_officialgroup = null;
        target.rv_persongroup = null;
        target.rv_friend = null;
        target.constraintlayout = null;
        target.tv_friendRequest = null;
        target.swipeRefreshLayout = null;
        target.unread_msg_number = null;

        // Removing the listener drops the anonymous class's reference to the fragment held by the
        // view.
        constraintView.setOnClickListener(null);
        constraintView = null;

    }
}
