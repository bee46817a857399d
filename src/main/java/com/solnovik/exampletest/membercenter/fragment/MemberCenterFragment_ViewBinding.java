/*
 * Connects MemberCenterFragment to its layout. The constructor looks up each required view under
 * the given root, stores it in the fragment's field, and wires debounced click listeners on the
 * buy text and the VIP view to onViewClicked. unbind reverses this by nulling the fields and
 * removing both listeners, and it may run only once per binding.
 */
package com.solnovik.exampletest.membercenter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class MemberCenterFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and doubles as the flag that stops a second unbind.
     */
    private MemberCenterFragment target;

    /**
     * Kept so unbind can detach the listeners set on these two views.
     */
    private View tvBuyView;
    private View ivVipView;

    @UiThread
    public MemberCenterFragment_ViewBinding(final MemberCenterFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
        target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_pay_number = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tv_pay_number'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        // tv_buy is looked up once and used both as the fragment's field and as a click source.
        View view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onViewClicked'");
        target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
        tvBuyView = view;
        // The debouncing listener ignores further clicks until the main thread has moved past the
        // one being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // iv_vip has no field in the fragment; only its click is bound, reusing the view variable.
        view = Utils.findRequiredView(source, R.id.iv_vip, "method 'onViewClicked'");
        ivVipView = view;


        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberCenterFragment target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mRecyclerView = null;
        target.iv_user = null;
        target.image_view = null;
        target.tv_name = null;
        target.tv_pay_number = null;
        target.tv_status = null;
        target.tv_buy = null;

        // Removing the listeners drops the references these views hold to the fragment through
        // them.
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        ivVipView.setOnClickListener(null);
        ivVipView = null;

    }
}
