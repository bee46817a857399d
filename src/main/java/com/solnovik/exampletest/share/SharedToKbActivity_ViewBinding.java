/*
 * Binds SharedToKbActivity's annotated view fields and its click handler to views found under a
 * root view, then clears them again in unbind. The constructor looks up each required view and
 * assigns it to the activity field. For the three clickable views it also installs a debouncing
 * listener that forwards to onViewClicked. unbind may run at most once after that.
 */
package com.solnovik.exampletest.share;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class SharedToKbActivity_ViewBinding implements Unbinder {
    private SharedToKbActivity target;

    /**
     * Kept so that unbind can remove the click listeners installed here.
     */
    private View ivLeftView;
    private View ivEtClearView;
    private View tvConfirmView;

    @UiThread
    public SharedToKbActivity_ViewBinding(SharedToKbActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set for the lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SharedToKbActivity_ViewBinding(final SharedToKbActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent under source; the description text goes into that exception's
        // message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before its
        // re-enable runs on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_et_clear, "field 'ivEtClear' and method 'onViewClicked'");
        target.ivEtClear = Utils.castView(view, R.id.iv_et_clear, "field 'ivEtClear'", ImageView.class);
        ivEtClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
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
        SharedToKbActivity target = this.target;
        // A second unbind fails here, because the first call nulls target right below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.rvList = null;
        target.etName = null;
        target.ivEtClear = null;
        target.tvType = null;
        target.tvConfirm = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivEtClearView.setOnClickListener(null);
        ivEtClearView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
