/*
 * Wires LongCourseDetailActivity's views and clicks for ButterKnife. Each annotated field is
 * filled by looking up its id in the source view and checking its type. The buy, call and study
 * views get listeners that forward to onViewClicked, and are kept so unbind can remove them.
 * unbind clears every field and may run only once.
 */
package com.solnovik.exampletest.ui.longclass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.SuperButton;

public class LongCourseDetailActivity_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, and a null value marks the bindings as already cleared.
     */
    private LongCourseDetailActivity target;
    /**
     * These three views are kept only so unbind can remove their listeners.
     */
    private View buyView;
    private View callView;
    private View studyView;

    @UiThread
    public LongCourseDetailActivity_ViewBinding(LongCourseDetailActivity target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LongCourseDetailActivity_ViewBinding(LongCourseDetailActivity target, View sources) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // string names the field in that message.
        target.toolbar = Utils.findRequiredViewAsType(sources, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(sources, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(sources, R.id.rv_imageView, "field 'recyclerView'", RecyclerView.class);
        target.rl_bottom = Utils.findRequiredViewAsType(sources, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        target.tv_amount = Utils.findRequiredViewAsType(sources, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_number1 = Utils.findRequiredViewAsType(sources, R.id.tv_number1, "field 'tv_number1'", TextView.class);
        target.tv_number2 = Utils.findRequiredViewAsType(sources, R.id.tv_number2, "field 'tv_number2'", TextView.class);
        // Each clickable view is looked up once, cast into its field and given a listener.
        View view = Utils.findRequiredView(sources, R.id.tv_buy, "field 'tv_buy' and method 'onViewClicked'");
        target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
        buyView = view;
        // DebouncingOnClickListener drops further clicks until its re-enable runs on the main
        // thread. This comes before the SingleClick check on the buy path.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(sources, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
        target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(sources, R.id.btn_study, "field 'btnStudy' and method 'onViewClicked'");
        target.btnStudy = Utils.castView(view, R.id.btn_study, "field 'btnStudy'", SuperButton.class);
        studyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llStudy = Utils.findRequiredViewAsType(sources, R.id.ll_study, "field 'llStudy'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LongCourseDetailActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of touching the cleared fields.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.recyclerView = null;
        target.rl_bottom = null;
        target.tv_amount = null;
        target.tv_number1 = null;
        target.tv_number2 = null;
        target.tv_buy = null;
        target.tvCall = null;
        target.btnStudy = null;
        target.llStudy = null;
        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        buyView.setOnClickListener(null);
        buyView = null;
        callView.setOnClickListener(null);
        callView = null;
        studyView.setOnClickListener(null);
        studyView = null;
    }
}
