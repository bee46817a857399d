/*
 * Assigns GrowAverageActivity's toolbar, title and tab views by id when constructed, and clears
 * them in unbind. The toolbar ids resolve from the picture library's R, imported here, and the tab
 * layout id from the app's own R.
 */
package com.solnovik.exampletest.ui.grow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

/**
 *  平台做题均量走向
 */

public class GrowAverageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). A second unbind() call throws IllegalStateException.
     */
    private GrowAverageActivity target;

    @UiThread
    public GrowAverageActivity_ViewBinding(GrowAverageActivity target) {
        // Views are looked up under the window's decor view, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GrowAverageActivity_ViewBinding(GrowAverageActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view is of another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GrowAverageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so the null check above catches a repeated unbind.
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.tabLayout = null;
    }
}
