/*
 * Binds the friend list RecyclerView to KmFriendsActivity and sends clicks on the back button to
 * its onViewClicked. The back button is kept here only so unbind can detach its listener. unbind
 * also nulls rvFriends and throws if called a second time.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class KmFriendsActivity_ViewBinding implements Unbinder {
    private KmFriendsActivity target;
    private View ivLeftView;

    @UiThread
    public KmFriendsActivity_ViewBinding(KmFriendsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public KmFriendsActivity_ViewBinding(final KmFriendsActivity target, View view) {
        this.target = target;

        // Throws IllegalStateException if rv_friends is missing or is not a RecyclerView, so
        // initView never sees a null list.
        target.rvFriends = Utils.findRequiredViewAsType(view, R.id.rv_friends, "field 'rvFriends'", RecyclerView.class);
        View view1 = Utils.findRequiredView(view, R.id.iv_left, "method 'onViewClicked'");
        ivLeftView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KmFriendsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before clearing so that a repeat unbind fails at the check above.
        this.target = null;


        target.rvFriends = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
