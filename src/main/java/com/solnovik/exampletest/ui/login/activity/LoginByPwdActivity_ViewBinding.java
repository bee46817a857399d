/*
 * Binds LoginByPwdActivity's view fields to the views with matching ids and routes clicks on the
 * back icon, the forgot-password text and the login button to onViewClicked. Each clickable view
 * is kept in a field so that unbind can later detach its listener. unbind then nulls every field,
 * and it may only run once per binding.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.ClearEditText;

public class LoginByPwdActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It becomes null after unbind, which marks the binding as cleared.
     */
    private LoginByPwdActivity target;

    /**
     * Views that received click listeners, kept only so that unbind can remove them.
     */
    private View ivBackListenerView;
    private View tvForgetListenerView;
    private View btnLoginListenerView;


    @UiThread
    public LoginByPwdActivity_ViewBinding(LoginByPwdActivity target) {
        // Searches the whole window by using the decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginByPwdActivity_ViewBinding(final LoginByPwdActivity target, View source) {
        this.target = target;

        View view;
        // Find fields
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackListenerView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // Views without click handling are only found and cast to their field type.
        target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
        target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
        tvForgetListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });


        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });


        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginByPwdActivity target = this.target;
        // A second call throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clear field bindings
        target.ivBack = null;
        target.tvHello = null;
        target.etPwd = null;
        target.tvForget = null;
        target.btnLogin = null;
        target.tvAgreement = null;

        // Clear method bindings
        ivBackListenerView.setOnClickListener(null);
        ivBackListenerView = null;
        tvForgetListenerView.setOnClickListener(null);
        tvForgetListenerView = null;
        btnLoginListenerView.setOnClickListener(null);
        btnLoginListenerView = null;
    }
}
