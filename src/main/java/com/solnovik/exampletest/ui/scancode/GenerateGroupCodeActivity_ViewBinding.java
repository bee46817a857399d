/*
 * Butter Knife binding for GenerateGroupCodeActivity: it looks up the toolbar, title, QR image and
 * name views in the given root and stores them in the activity's fields. Toolbar ids resolve
 * through the imported picture-selector R, the others through the app's own R.
 */
package com.solnovik.exampletest.ui.scancode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

/**
 * Binds fields only, with no listeners. unbind() therefore just nulls them.
 */
public class GenerateGroupCodeActivity_ViewBinding implements Unbinder {
    private GenerateGroupCodeActivity target;

    @UiThread
    public GenerateGroupCodeActivity_ViewBinding(GenerateGroupCodeActivity target) {
        // The one-argument form searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GenerateGroupCodeActivity_ViewBinding(GenerateGroupCodeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so binding fails
        // at once.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.contentIvWithLogo = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.contentIvWithLogo, "field 'contentIvWithLogo'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GenerateGroupCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null before the fields are cleared, so a second unbind throws at the check above.
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.contentIvWithLogo = null;
        target.tv_name = null;
    }
}
