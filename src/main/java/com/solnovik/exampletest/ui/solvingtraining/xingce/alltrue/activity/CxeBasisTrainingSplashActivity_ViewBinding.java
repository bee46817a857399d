/*
 * Binds the splash activity's views by id onto its fields and sends clicks on the two buttons to
 * onViewClicked, then undoes both. The one-argument constructor searches the window's decor view,
 * and each lookup fails with the quoted field description if an id is missing or has the wrong
 * type. unbind nulls every bound field and detaches both listeners; a second call throws because
 * target is already cleared.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.TitleBar;

public class CxeBasisTrainingSplashActivity_ViewBinding implements Unbinder {
    private CxeBasisTrainingSplashActivity target;

    /**
     * Kept so that unbind can remove the listeners set on these views.
     */
    private View continueClickView;
    private View firstStartClickView;

    @UiThread
    public CxeBasisTrainingSplashActivity_ViewBinding(CxeBasisTrainingSplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CxeBasisTrainingSplashActivity_ViewBinding(final CxeBasisTrainingSplashActivity target, View source) {
        this.target = target;

        View view;
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // Fetched as a plain View first because it serves both as the typed field and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'onViewClicked'");
        target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
        continueClickView = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after one it has
        // just passed on, so a quick double tap does not post two start requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_first_start, "field 'tv_first_start' and method 'onViewClicked'");
        target.tv_first_start = Utils.castView(view, R.id.tv_first_start, "field 'tv_first_start'", TextView.class);
        firstStartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_solve_desc = Utils.findRequiredViewAsType(source, R.id.tv_solve_desc, "field 'tv_solve_desc'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CxeBasisTrainingSplashActivity target = this.target;
        // Clearing target first makes any later unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, which the null checks in its record
        // callback allow for.
        target.tv_desc = null;
        target.tv_name = null;
        target.tv_continue = null;
        target.tv_first_start = null;
        target.tv_solve_desc = null;
        target.titleBar = null;

        continueClickView.setOnClickListener(null);
        continueClickView = null;
        firstStartClickView.setOnClickListener(null);
        firstStartClickView = null;
    }
}
