/*
 * Connects AddKBActivity's annotated fields and click handler to views from its layout. Each field
 * is looked up by id, and a missing view fails at once with the quoted field description. The
 * three clickable views get debouncing listeners that forward to onViewClicked. unbind undoes all
 * of this, and calling it a second time throws.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class AddKBActivity_ViewBinding implements Unbinder {
    private AddKBActivity target;

    /**
     * These references are kept only so unbind can detach the click listeners.
     */
    private View viewIvEtClear;
    private View viewTvFind;
    private View viewTvChange;

    @UiThread
    public AddKBActivity_ViewBinding(AddKBActivity target) {
        // The window's decor view is the root that every id lookup searches.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddKBActivity_ViewBinding(final AddKBActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // The description names both the field and the method, so an error for a missing view
        // points to every binding that needs it.
        view = Utils.findRequiredView(source, R.id.iv_et_clear, "field 'ivEtClear' and method 'onViewClicked'");
        target.ivEtClear = Utils.castView(view, R.id.iv_et_clear, "field 'ivEtClear'", ImageView.class);
        viewIvEtClear = view;
        // The debouncing wrapper drops a repeated click that arrives before it re-enables itself,
        // so a double tap on find sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
        target.tvFind = Utils.castView(view, R.id.tv_find, "field 'tvFind'", TextView.class);
        viewTvFind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        // tv_change gets a click binding only and no field, since the activity declares none for
        // it.
        view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
        viewTvChange = view;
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
        AddKBActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail the null check above instead of
        // clearing again.
        this.target = null;

        target.toolbar = null;
        target.etName = null;
        target.ivEtClear = null;
        target.tvFind = null;
        target.tvDesc = null;
        target.rvRecommend = null;

        // Removing the listeners drops the anonymous classes' captured activity reference along
        // with the view references.
        viewIvEtClear.setOnClickListener(null);
        viewIvEtClear = null;
        viewTvFind.setOnClickListener(null);
        viewTvFind = null;
        viewTvChange.setOnClickListener(null);
        viewTvChange = null;
    }
}
