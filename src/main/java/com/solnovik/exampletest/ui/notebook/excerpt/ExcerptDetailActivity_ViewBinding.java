/*
 * Binds ExcerptDetailActivity's view fields to views in a layout and routes add_more clicks to
 * onViewClicked. The constructors look up each view by id, and every one must be present and of
 * the declared type. The one-argument form searches the window's decor view. unbind nulls the
 * fields and detaches the click listener. It may run only once, because the second call finds the
 * target cleared and throws.
 */
package com.solnovik.exampletest.ui.notebook.excerpt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ExcerptDetailActivity_ViewBinding implements Unbinder {
    private ExcerptDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener from the add_more view.
     */
    private View addMoreView;

    @UiThread
    public ExcerptDetailActivity_ViewBinding(ExcerptDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExcerptDetailActivity_ViewBinding(final ExcerptDetailActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        // The view is looked up untyped first, so the same reference can be cast for the field and
        // also hold the click listener.
        view = Utils.findRequiredView(source, R.id.add_more, "field 'add_more' and method 'onViewClicked'");
        target.add_more = Utils.castView(view, R.id.add_more, "field 'add_more'", ImageView.class);
        addMoreView = view;
        // ButterKnife's debouncing listener ignores repeat taps in quick succession, so fast taps
        // do not open several dialogs.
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
        // The target is read into a local and then the field is cleared. A later unbind sees null
        // and throws instead of clearing twice.
        ExcerptDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.iv_add = null;
        target.tv_detail = null;
        target.tv_date = null;
        target.tv_number = null;
        target.add_more = null;

        // Removing the listener drops the view's reference to the activity through the click
        // callback.
        addMoreView.setOnClickListener(null);
        addMoreView = null;
    }
}
