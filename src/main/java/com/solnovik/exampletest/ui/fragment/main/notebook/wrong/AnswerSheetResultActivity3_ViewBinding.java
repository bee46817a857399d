/*
 * Connects AnswerSheetResultActivity3 to its layout. The constructor looks up four views into the
 * activity's fields and sends clicks on four more to onViewClicked, and unbind undoes both. The
 * click views are kept in fields only so that unbind can remove their listeners.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class AnswerSheetResultActivity3_ViewBinding implements Unbinder {
    private AnswerSheetResultActivity3 target;

    private View tvViewWrongView;
    private View tvViewAllView;
    private View ivSolveTrainingView;
    private View ivChallengeTrainingView;

    @UiThread
    public AnswerSheetResultActivity3_ViewBinding(AnswerSheetResultActivity3 target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnswerSheetResultActivity3_ViewBinding(final AnswerSheetResultActivity3 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // another type, so a layout change shows up here when the screen opens.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_view_wrong, "method 'onViewClicked'");
        tvViewWrongView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances. A second tap
        // on any bound view is dropped until the main thread turns that flag back on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view_all, "method 'onViewClicked'");
        tvViewAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_solve_training, "method 'onViewClicked'");
        ivSolveTrainingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_challenge_training, "method 'onViewClicked'");
        ivChallengeTrainingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerSheetResultActivity3 target = this.target;
        // target is cleared first, so a second call to unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.viewpagertab = null;
        target.viewPager = null;
        target.toolbar = null;

        // Removing the listeners drops the anonymous classes' hold on the activity, which they
        // captured through the final target parameter.
        tvViewWrongView.setOnClickListener(null);
        tvViewWrongView = null;
        tvViewAllView.setOnClickListener(null);
        tvViewAllView = null;
        ivSolveTrainingView.setOnClickListener(null);
        ivSolveTrainingView = null;
        ivChallengeTrainingView.setOnClickListener(null);
        ivChallengeTrainingView = null;
    }
}
