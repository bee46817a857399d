/*
 * Connects CalendarChooseActivity's fields and click handler to its layout views, and releases
 * them again. The constructor looks up each view under the given root and assigns it to the
 * activity's field. It also routes clicks on the save text, the start row and the end row to
 * onViewClicked. The clicked views are kept in this object so that unbind can remove their
 * listeners after clearing the activity fields.
 */
package com.solnovik.exampletest.ui.calendar;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class CalendarChooseActivity_ViewBinding implements Unbinder {
    private CalendarChooseActivity target;

    private View view2131298926;

    private View view2131297348;

    private View view2131297412;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    @UiThread
    public CalendarChooseActivity_ViewBinding(CalendarChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalendarChooseActivity_ViewBinding(final CalendarChooseActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with an exception naming the field if the id is missing or the
        // view has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
        view2131298926 = view;
        // The debouncing listener drops a click that follows right after another, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.ll_start, "field 'll_start' and method 'onViewClicked'");
        target.ll_start = Utils.castView(view, com.solnovik.exampletest.R.id.ll_start, "field 'll_start'", LinearLayout.class);
        view2131297348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.start_time = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.start_time, "field 'start_time'", TextView.class);
        target.end_time = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.end_time, "field 'end_time'", TextView.class);
        target.et_title = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_title, "field 'et_title'", EditText.class);
        // The end row is bound only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.ll_end, "method 'onViewClicked'");
        view2131297412 = view;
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
        CalendarChooseActivity target = this.target;
        // A second call throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_share = null;
        target.ll_start = null;
        target.start_time = null;
        target.end_time = null;
        target.et_title = null;

        // Listeners are removed so the views no longer refer back to the activity through the
        // anonymous handlers.
        view2131298926.setOnClickListener(null);
        view2131298926 = null;
        view2131297348.setOnClickListener(null);
        view2131297348 = null;
        view2131297412.setOnClickListener(null);
        view2131297412 = null;
    }
}
