/*
 * Connects AccountActivity's bound fields to the views in its layout and routes taps on the login
 * view to onViewClicked. Each lookup is by id and is required, so a missing view fails when
 * binding. The click goes through a debouncing listener. unbind reverses all of this and may run
 * only once.
 */
package com.solnovik.exampletest.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.relativelayout.PhoneInput;

public class AccountActivity_ViewBinding implements Unbinder {
    private AccountActivity target;

    private View tvLoginView;

    @UiThread
    public AccountActivity_ViewBinding(AccountActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountActivity_ViewBinding(final AccountActivity target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PhoneInput.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        // Kept so unbind can detach the click listener after the activity's field has been
        // cleared.
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of running twice.
        this.target = null;

        target.etPhone = null;
        target.tvLogin = null;
        target.tvError = null;
        target.toolbar = null;

        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
    }
}
