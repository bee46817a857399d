/*
 * Connects DaythinkActivity's annotated fields to the views of its inflated layout and routes taps
 * on the eight label views to onViewClicked. The constructor looks up each view by id under the
 * given root, casts it to the field's type and writes it into the activity. For each label it also
 * installs a debouncing click listener and keeps the view in its own field. unbind later clears
 * the activity's fields and detaches those listeners, so it can run once per binding, and the
 * constructor must run after the layout is in place.
 */
package com.solnovik.exampletest.daythink;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class DaythinkActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null and treats a null found there as a second
     * call.
     */
    private DaythinkActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still reach these views to remove their
     * listeners after it has nulled tv_11 to tv_88.
     */
    private View tv11ClickView;
    private View tv22ClickView;
    private View tv33ClickView;
    private View tv44ClickView;
    private View tv55ClickView;
    private View tv66ClickView;
    private View tv77ClickView;
    private View tv88ClickView;

    @UiThread
    public DaythinkActivity_ViewBinding(DaythinkActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or
        // each required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DaythinkActivity_ViewBinding(final DaythinkActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
        target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
        target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
        target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
        target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
        // Views that have a click handler are fetched untyped first, so one reference feeds both
        // the cast into the field and the listener. The description names the method as well, for
        // the error message.
        view = Utils.findRequiredView(source, R.id.tv_11, "field 'tv_11' and method 'onViewClicked'");
        target.tv_11 = Utils.castView(view, R.id.tv_11, "field 'tv_11'", TextView.class);
        tv11ClickView = view;
        // The listener drops a tap that arrives before the main thread has run the re-enable task
        // posted by the previous tap. It then calls onViewClicked with the tapped view, whose id
        // selects the switch case.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_22, "field 'tv_22' and method 'onViewClicked'");
        target.tv_22 = Utils.castView(view, R.id.tv_22, "field 'tv_22'", TextView.class);
        tv22ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_33, "field 'tv_33' and method 'onViewClicked'");
        target.tv_33 = Utils.castView(view, R.id.tv_33, "field 'tv_33'", TextView.class);
        tv33ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_44, "field 'tv_44' and method 'onViewClicked'");
        target.tv_44 = Utils.castView(view, R.id.tv_44, "field 'tv_44'", TextView.class);
        tv44ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_55, "field 'tv_55' and method 'onViewClicked'");
        target.tv_55 = Utils.castView(view, R.id.tv_55, "field 'tv_55'", TextView.class);
        tv55ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_66, "field 'tv_66' and method 'onViewClicked'");
        target.tv_66 = Utils.castView(view, R.id.tv_66, "field 'tv_66'", TextView.class);
        tv66ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_77, "field 'tv_77' and method 'onViewClicked'");
        target.tv_77 = Utils.castView(view, R.id.tv_77, "field 'tv_77'", TextView.class);
        tv77ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_88, "field 'tv_88' and method 'onViewClicked'");
        target.tv_88 = Utils.castView(view, R.id.tv_88, "field 'tv_88'", TextView.class);
        tv88ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DaythinkActivity target = this.target;
        // target is cleared just below, so a repeat call finds null and throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding the views after unbinding. Touching
        // them afterwards yields a NullPointerException.
        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
        target.tv_4 = null;
        target.tv_5 = null;
        target.tv_6 = null;
        target.tv_7 = null;
        target.tv_8 = null;
        target.tv_11 = null;
        target.tv_22 = null;
        target.tv_33 = null;
        target.tv_44 = null;
        target.tv_55 = null;
        target.tv_66 = null;
        target.tv_77 = null;
        target.tv_88 = null;

        // Each listener captured the final target in the constructor, so removing the listener
        // breaks that reference from the view back to the activity.
        tv11ClickView.setOnClickListener(null);
        tv11ClickView = null;
        tv22ClickView.setOnClickListener(null);
        tv22ClickView = null;
        tv33ClickView.setOnClickListener(null);
        tv33ClickView = null;
        tv44ClickView.setOnClickListener(null);
        tv44ClickView = null;
        tv55ClickView.setOnClickListener(null);
        tv55ClickView = null;
        tv66ClickView.setOnClickListener(null);
        tv66ClickView = null;
        tv77ClickView.setOnClickListener(null);
        tv77ClickView = null;
        tv88ClickView.setOnClickListener(null);
        tv88ClickView = null;
    }
}
