/*
 * Connects the course fragment's layout to its fields and handles taps on two of its text views.
 * The constructor looks up each required view by id inside the source hierarchy, casts it, and
 * stores it in the fragment. The two text tabs also get debounced click listeners that both call
 * the fragment's onViewClicked. Build this object once the layout is inflated, and call unbind
 * only once; a second call throws.
 */
package com.solnovik.exampletest.ui.fragment.courseFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class BigCourseFragment_ViewBinding implements Unbinder {
    private BigCourseFragment target;

    /**
     * These two views are stored here as well as on the fragment, because unbind clears the
     * fragment's fields first and still needs them to remove their listeners.
     */
    private View tvCourseView;
    private View tvWorkView;

    @UiThread
    public BigCourseFragment_ViewBinding(final BigCourseFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception rather than returning null when the id is
        // absent from source, and the description string names the field and method in that
        // message.
        view = Utils.findRequiredView(source, R.id.tv_course, "field 'tv_course' and method 'onViewClicked'");
        target.tv_course = Utils.castView(view, R.id.tv_course, "field 'tv_course'", TextView.class);
        tvCourseView = view;
        // Both tabs forward to the same onViewClicked, so the fragment has to tell them apart by
        // the clicked view; the debouncing listener drops repeat clicks that arrive before it
        // resets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_work, "field 'tv_work' and method 'onViewClicked'");
        target.tv_work = Utils.castView(view, R.id.tv_work, "field 'tv_work'", TextView.class);
        tvWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views from here on are only looked up and cast, with no listener, and each one is
        // required to exist and have the stated type.
        target.frame_course = Utils.findRequiredViewAsType(source, R.id.frame_course, "field 'frame_course'", FrameLayout.class);
        target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
        target.rv_class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_class'", RecyclerView.class);
        target.ll_child_course = Utils.findRequiredViewAsType(source, R.id.ll_child_course, "field 'll_child_course'", LinearLayout.class);
        target.rv_shop_index = Utils.findRequiredViewAsType(source, R.id.rv_shop_index, "field 'rv_shop_index'", RecyclerView.class);
        target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigCourseFragment target = this.target;
        // Taking a local copy and then clearing this.target makes any second unbind fail fast
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_course = null;
        target.tv_work = null;
        target.frame_course = null;
        target.rv_course = null;
        target.rv_class = null;
        target.ll_child_course = null;
        target.rv_shop_index = null;
        target.rv_shop = null;
        target.marqueeView = null;

        // Removing the listeners releases the anonymous classes, which hold the fragment through
        // the captured target.
        tvCourseView.setOnClickListener(null);
        tvCourseView = null;
        tvWorkView.setOnClickListener(null);
        tvWorkView = null;
    }
}
