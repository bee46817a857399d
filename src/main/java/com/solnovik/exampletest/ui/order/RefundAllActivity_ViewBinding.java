/*
 * Binds RefundAllActivity's eight view fields by id under a root view and attaches debounced
 * listeners to five views, all of which call onViewClicked. unbind nulls the fields, detaches the
 * listeners and throws if the bindings were already cleared.
 */
package com.solnovik.exampletest.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * 全額退款
 */
public class RefundAllActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private RefundAllActivity target;
    /**
     * The five stored views are, in order, tv_commit, iv_left, fl_reason, iv_refund_info and
     * tv_protocol. They are kept only so that unbind can detach their listeners.
     */
    private View view2131298491;
    private View view2131297117;
    private View view2131296858;
    private View view2131297187;
    private View view2131298843;

    @UiThread
    public RefundAllActivity_ViewBinding(RefundAllActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundAllActivity_ViewBinding(final RefundAllActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted field description if the id is missing or the
        // view is not of the given class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        // et_reason is checked as a TextView, so any TextView subclass in the layout passes the
        // type check.
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", TextView.class);
        // tv_commit is both a field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view2131298491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining four click targets have no field; only the binding's own reference keeps
        // them.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        view2131297117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // fl_reason, iv_refund_info and tv_protocol forward to the same onViewClicked; what
        // happens is decided there by view id.
        view = Utils.findRequiredView(source, R.id.fl_reason, "method 'onViewClicked'");
        view2131296858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refund_info, "method 'onViewClicked'");
        view2131297187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        view2131298843 = view;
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
        RefundAllActivity target = this.target;
        // Throws on a second call, since target is already null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so any later unbind call fails at the check above.
            this.target = null;
            target.tvTitle = null;
            target.ivIcon = null;
            target.tvName = null;
            target.tvDesc = null;
            target.tvReason = null;
            target.tvAmount = null;
            target.etReason = null;
            target.tvCommit = null;
            // Detaching each listener drops the anonymous class's reference to the activity before
            // the view reference is cleared.
            view2131298491.setOnClickListener(null);
            view2131298491 = null;
            view2131297117.setOnClickListener(null);
            view2131297117 = null;
            view2131296858.setOnClickListener(null);
            view2131296858 = null;
            view2131297187.setOnClickListener(null);
            view2131297187 = null;
            view2131298843.setOnClickListener(null);
            view2131298843 = null;
        }
    }
}
