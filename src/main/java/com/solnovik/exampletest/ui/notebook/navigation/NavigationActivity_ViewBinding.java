/*
 * Binds the navigation screen's toolbar, its title text and the rv_sort list into
 * NavigationActivity fields, looking them up under the decor view or a given root; no click
 * listeners are attached, so unbind only has to null the three fields and the target.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class NavigationActivity_ViewBinding implements Unbinder {
    private NavigationActivity target;

    @UiThread
    public NavigationActivity_ViewBinding(NavigationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NavigationActivity_ViewBinding(NavigationActivity target, View source) {
        this.target = target;

        // The toolbar and title ids come from the imported library R class and rv_sort from the
        // app's R; a missing id or wrong type throws IllegalStateException naming the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.rv_sort = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
    }

    /**
     * A second call throws, because target is set to null before the fields are cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        NavigationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.rv_sort = null;
    }
}
