/*
 * Connects CalendarCountDownActivity's toolbar, title, add icon and swipe list to the layout,
 * sends clicks on the add icon to onViewClicked, and clears these links again in unbind.
 */
package com.solnovik.exampletest.ui.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CalendarCountDownActivity_ViewBinding implements Unbinder {
    private CalendarCountDownActivity target;

    private View view2131296354;

    @UiThread
    public CalendarCountDownActivity_ViewBinding(CalendarCountDownActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalendarCountDownActivity_ViewBinding(final CalendarCountDownActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.add_more, "field 'add_more' and method 'onViewClicked'");
        target.add_more = Utils.castView(view, com.solnovik.exampletest.R.id.add_more, "field 'add_more'", ImageView.class);
        view2131296354 = view;
        // Debouncing lets a quick double tap reach onViewClicked once, so the add screen is not
        // launched twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list view has no click binding and is only stored in the field.
        target.swipeMenuRecyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.swipeMenuRecyclerView, "field 'swipeMenuRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarCountDownActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.add_more = null;
        target.swipeMenuRecyclerView = null;

        // The add icon's listener is removed so the view holds no handler referring to the
        // activity.
        view2131296354.setOnClickListener(null);
        view2131296354 = null;
    }
}
