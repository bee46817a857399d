/*
 * Connects SettingActivity to its layout in Butter Knife's style. The constructor looks up six
 * TextView fields and ten clickable views in the given root, which defaults to the window's decor
 * view. Each clickable view gets a debouncing listener that forwards to onViewClicked. The
 * clickable views are kept so that unbind can detach their listeners. The binding has to be built
 * after the activity's content view is set, and unbind can run only once.
 */
package com.solnovik.exampletest.ui.setting;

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
     * Becomes null after unbind, and unbind uses that to detect a second call.
     */
    private SettingActivity target;

    /**
     * Each of these ten views keeps the listener set in the constructor until unbind clears it.
     */
    private View viewFeedback;
    private View viewMessageOn;
    private View viewBack;
    private View viewCustomerService;
    private View viewClearCache;
    private View viewUpdate;
    private View viewCommit;
    private View viewChangePassword;
    private View viewHelpAndAbout;
    private View viewAccount;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the decor view as the root, so every id has to be present in the inflated layout
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The
        // quoted text names the field in that error message.
        target.tvLoginInfo = Utils.findRequiredViewAsType(source, R.id.tv_login_info, "field 'tvLoginInfo'", TextView.class);
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        // Views that also fill a field take two steps: the view is fetched once, cast for the
        // field, saved for unbind, and then given a listener. The same local variable is reused
        // for each following view.
        view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tv_feedback' and method 'onViewClicked'");
        target.tv_feedback = Utils.castView(view, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
        viewFeedback = view;
        // Butter Knife's debouncing listener drops further clicks until the current one is handled
        // and clicks are re-enabled on the next main-thread pass. It passes the clicked view
        // through so that onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message_on, "field 'tvMessageOn' and method 'onViewClicked'");
        target.tvMessageOn = Utils.castView(view, R.id.tv_message_on, "field 'tvMessageOn'", TextView.class);
        viewMessageOn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, the views only carry the click method, so no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onViewClicked'");
        viewCustomerService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_clear_cache, "method 'onViewClicked'");
        viewClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
        viewUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_change_password, "method 'onViewClicked'");
        viewChangePassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help_and_about, "method 'onViewClicked'");
        viewHelpAndAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_layout_account, "method 'onViewClicked'");
        viewAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the target's fields before detaching the listeners. A second call throws
     * IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first keeps the binding marked as cleared even if a later step
        // fails.
        this.target = null;

        target.tvLoginInfo = null;
        target.tvCacheSize = null;
        target.tv_phone = null;
        target.tv_desc = null;
        target.tv_feedback = null;
        target.tvMessageOn = null;

        // Removing each listener drops its reference to the activity before the stored view is
        // released.
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewMessageOn.setOnClickListener(null);
        viewMessageOn = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCustomerService.setOnClickListener(null);
        viewCustomerService = null;
        viewClearCache.setOnClickListener(null);
        viewClearCache = null;
        viewUpdate.setOnClickListener(null);
        viewUpdate = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewChangePassword.setOnClickListener(null);
        viewChangePassword = null;
        viewHelpAndAbout.setOnClickListener(null);
        viewHelpAndAbout = null;
        viewAccount.setOnClickListener(null);
        viewAccount = null;
    }
}
