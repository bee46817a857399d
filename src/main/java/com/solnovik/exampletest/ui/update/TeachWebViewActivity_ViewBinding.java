/*
 * Fills the activity's three @BindView fields by looking them up in a view tree, and clears them
 * again on unbind. The toolbar ids come from the picture library's R class, while the container id
 * comes from the app's own R.
 */
package com.solnovik.exampletest.ui.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class TeachWebViewActivity_ViewBinding implements Unbinder {
    private TeachWebViewActivity target;

    @UiThread
    public TeachWebViewActivity_ViewBinding(TeachWebViewActivity target) {
        // The default source is the window's decor view, so the lookup covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeachWebViewActivity_ViewBinding(TeachWebViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or the view has another
        // type, and names the field in the error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeachWebViewActivity target = this.target;
        // unbind may run only once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.mLinearLayout = null;
    }
}
