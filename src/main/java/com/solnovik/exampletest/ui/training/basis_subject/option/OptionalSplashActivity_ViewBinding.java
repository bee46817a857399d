/*
 * Connects OptionalSplashActivity to its layout: it looks up each bound view by id, stores it in
 * the activity's fields, and wires click listeners that all forward to target.onViewClicked. Views
 * used only for clicks are kept in private fields here so unbind can detach their listeners later.
 * unbind clears the activity's fields and every listener, and can succeed only once per binding.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class OptionalSplashActivity_ViewBinding implements Unbinder {
    private OptionalSplashActivity target;

    private View ivLeftView;
    private View tvOptionalSettingView;
    private View tvTrainingHistoryView;
    private View tvStartNowView;
    private View tvSolveDescView;

    @UiThread
    public OptionalSplashActivity_ViewBinding(OptionalSplashActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OptionalSplashActivity_ViewBinding(final OptionalSplashActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the id is missing from the
        // layout, naming the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener drops a click that arrives right after another accepted click,
        // so rapid taps do not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_optional_setting, "field 'tvOptionalSetting' and method 'onViewClicked'");
        target.tvOptionalSetting = Utils.castView(view, R.id.tv_optional_setting, "field 'tvOptionalSetting'", TextView.class);
        tvOptionalSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvName and rvContent get no listeners because the activity only reads them.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        // Click-only views are not stored on the activity; this field keeps the reference so
        // unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.tv_training_history, "method 'onViewClicked'");
        tvTrainingHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_now, "method 'onViewClicked'");
        tvStartNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_solve_desc, "method 'onViewClicked'");
        tvSolveDescView = view;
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
        OptionalSplashActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvOptionalSetting = null;
        target.tvName = null;
        target.rvContent = null;

        // Removing the listeners drops the anonymous listeners that hold the activity, so the
        // views no longer reference it.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvOptionalSettingView.setOnClickListener(null);
        tvOptionalSettingView = null;
        tvTrainingHistoryView.setOnClickListener(null);
        tvTrainingHistoryView = null;
        tvStartNowView.setOnClickListener(null);
        tvStartNowView = null;
        tvSolveDescView.setOnClickListener(null);
        tvSolveDescView = null;
    }
}
