/*
 * Binds MaterialDetailActivity's three view fields to views found by id under a root view and
 * clears them again in unbind. None of them gets a listener, so unbind only nulls fields; any
 * field added to the constructor needs a matching null in unbind.
 */
package com.solnovik.exampletest.daythink;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class MaterialDetailActivity_ViewBinding implements Unbinder {
    private MaterialDetailActivity target;

    @UiThread
    public MaterialDetailActivity_ViewBinding(MaterialDetailActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialDetailActivity_ViewBinding(MaterialDetailActivity target, View source) {
        this.target = target;


        // Throws, naming the field, if the id is absent or the view is not a TextView.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialDetailActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.text = null;
        target.toolbar = null;
        target.toolbar_title = null;

    }
}
