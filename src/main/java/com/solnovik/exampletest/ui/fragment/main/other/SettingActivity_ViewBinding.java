/*
 * Connects SettingActivity to its layout. The constructor looks up three TextViews into the
 * activity's fields. It also puts a debouncing click listener on eight views, each forwarding the
 * tapped view to onViewClicked. It keeps each clickable view so that unbind can remove its
 * listener and drop all references. The constructor must run on the UI thread after the activity's
 * content view is set, and unbind may succeed only once.
 */
package com.solnovik.exampletest.ui.fragment.main.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * A non-null target means the bindings are live; unbind sets it to null, which also marks the
     * bindings as cleared.
     */
    private SettingActivity target;

    /**
     * Each of these view fields exists only so that unbind can remove the listener it was given.
     */
    private View viewIvLeft;

    private View viewTvChangePwd;

    private View viewTvNewNotice;

    private View viewTvExamInfoChange;

    private View viewTvDeliveryAddressManagement;

    private View viewTvBlacklistManagement;

    private View viewFlClearCache;

    private View viewTvCommit;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be in place for the required lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing or the view has the wrong type; the
        // quoted text names the field or method in that error.
        target.tvLoginInfo = Utils.findRequiredViewAsType(source, R.id.tv_login_info, "field 'tvLoginInfo'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
        // The local view variable is reused for each clickable view, and the field beside it keeps
        // the reference for unbind.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        viewIvLeft = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, and
        // passing v on lets onViewClicked switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_pwd, "method 'onViewClicked'");
        viewTvChangePwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_notice, "method 'onViewClicked'");
        viewTvNewNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exam_info_change, "method 'onViewClicked'");
        viewTvExamInfoChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delivery_address_management, "method 'onViewClicked'");
        viewTvDeliveryAddressManagement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_blacklist_management, "method 'onViewClicked'");
        viewTvBlacklistManagement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_clear_cache, "method 'onViewClicked'");
        viewFlClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        viewTvCommit = view;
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
        SettingActivity target = this.target;
        // A second call to unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields below, so a failure partway through still counts the
        // bindings as released.
        this.target = null;

        target.tvLoginInfo = null;
        target.tvPhone = null;
        target.tvCacheSize = null;

        // Each anonymous listener holds the activity as target, so removing the listeners frees
        // the activity from views that may outlive it.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvChangePwd.setOnClickListener(null);
        viewTvChangePwd = null;
        viewTvNewNotice.setOnClickListener(null);
        viewTvNewNotice = null;
        viewTvExamInfoChange.setOnClickListener(null);
        viewTvExamInfoChange = null;
        viewTvDeliveryAddressManagement.setOnClickListener(null);
        viewTvDeliveryAddressManagement = null;
        viewTvBlacklistManagement.setOnClickListener(null);
        viewTvBlacklistManagement = null;
        viewFlClearCache.setOnClickListener(null);
        viewFlClearCache = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
    }
}
