/*
 * Connects OrderPaymentSuccessActivity's annotated fields to views found by id under a root view,
 * and routes taps on the study and return buttons to its onViewClicked. Every lookup is required,
 * so binding must happen after the layout is in place. unbind reverses the binding once by nulling
 * the fields and detaching both listeners.
 */
package com.solnovik.exampletest.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * 支付成功
 */
public class OrderPaymentSuccessActivity_ViewBinding implements Unbinder {
    private OrderPaymentSuccessActivity target;
    /**
     * Holds the tv_study view so that unbind can remove its listener.
     */
    private View view2131298970;
    /**
     * Holds the tv_return view so that unbind can remove its listener.
     */
    private View view2131298894;

    @UiThread
    public OrderPaymentSuccessActivity_ViewBinding(OrderPaymentSuccessActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPaymentSuccessActivity_ViewBinding(final OrderPaymentSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted field description if the id is missing or the
        // view is of another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        // tv_study is both a field and a click target, so it is found once and then cast for the
        // field.
        view = Utils.findRequiredView(source, R.id.tv_study, "field 'tv_study' and method 'onViewClicked'");
        target.tv_study = Utils.castView(view, R.id.tv_study, "field 'tv_study'", TextView.class);
        view2131298970 = view;
        // The debouncing listener helps keep a quick double tap from reaching onViewClicked, and
        // so jumpToCourse, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_return has no field; only its view reference and listener are kept.
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        view2131298894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPaymentSuccessActivity target = this.target;
        // A second call throws, because the first one cleared target.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.toolbar = null;
            target.toolbar_title = null;
            target.tvAmount = null;
            target.rvRecommend = null;
            target.tv_study = null;
            // Detaching the listeners drops the anonymous classes' reference to the activity.
            view2131298970.setOnClickListener(null);
            view2131298970 = null;
            view2131298894.setOnClickListener(null);
            view2131298894 = null;
        }
    }
}
