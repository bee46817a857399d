/*
 * Binds MockLastResultActivity's view fields to views found by id under a root view, and routes
 * clicks on the two answer buttons to onViewClicked. The constructor does every lookup at once and
 * fails if a view is missing or has the wrong type. unbind clears the fields and listeners and may
 * run only once.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.lib_common.widget.SuperButton;
import com.luck.picture.lib.R;

public class MockLastResultActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private MockLastResultActivity target;

    /**
     * Kept so unbind can detach the click listeners from both buttons.
     */
    private View allParsingView;
    private View wrongParsingView;

    @UiThread
    public MockLastResultActivity_ViewBinding(MockLastResultActivity target) {
        // Searches the window's decor view, so ids anywhere in the activity's layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MockLastResultActivity_ViewBinding(final MockLastResultActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar id comes from the picture library's R, imported here, matching the
        // activity's @BindView; every other id is qualified with the app's R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_content1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_content1, "field 'tv_content1'", TextView.class);
        target.tvRatings = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_ratings, "field 'tvRatings'", TextView.class);
        target.tvUseTime = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tvUseTime, "field 'tvUseTime'", TextView.class);
        target.tvRightNum = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_right_num, "field 'tvRightNum'", TextView.class);
        target.tvAllAverage = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_all_average, "field 'tvAllAverage'", TextView.class);
        target.tvCorrect = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_correct, "field 'tvCorrect'", TextView.class);
        target.rvModule = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_module, "field 'rvModule'", RecyclerView.class);
        target.rvSheet = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_sheet, "field 'rvSheet'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // The all-answers button is both a field and a click target, so it is looked up once and
        // then cast. The wrong-answer button is only a click target and gets no field.
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.btn_all_parsing, "field 'btnAllParsing' and method 'onViewClicked'");
        target.btnAllParsing = Utils.castView(view, com.solnovik.exampletest.R.id.btn_all_parsing, "field 'btnAllParsing'", SuperButton.class);
        allParsingView = view;
        // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap does not
        // open the answer screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.btn_wrong_parsing, "method 'onViewClicked'");
        wrongParsingView = view;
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
        // Clearing target before anything else makes a second call throw instead of running the
        // clean-up again.
        MockLastResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.tv_content = null;
        target.tv_content1 = null;
        target.tvRatings = null;
        target.tvUseTime = null;
        target.tvRightNum = null;
        target.tvAllAverage = null;
        target.tvCorrect = null;
        target.rvModule = null;
        target.rvSheet = null;
        target.scrollView = null;
        target.btnAllParsing = null;

        // Removing the listeners leaves the buttons holding no reference back to the activity.
        allParsingView.setOnClickListener(null);
        allParsingView = null;
        wrongParsingView.setOnClickListener(null);
        wrongParsingView = null;
    }
}
