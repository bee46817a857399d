/*
 * Butter Knife binding for GenerateCodeActivity. Toolbar ids come from the imported
 * picture-selector R, while the activity's own ids use the fully qualified app R. The scan button
 * gets a debouncing listener that calls onViewClicked. That button is kept in no activity field,
 * only here, so unbind can remove its listener.
 */
package com.solnovik.exampletest.ui.scancode;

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

public class GenerateCodeActivity_ViewBinding implements Unbinder {
    private GenerateCodeActivity target;

    private View scanButton;

    @UiThread
    public GenerateCodeActivity_ViewBinding(GenerateCodeActivity target) {
        // With no root given, the binding searches the whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GenerateCodeActivity_ViewBinding(GenerateCodeActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the view is absent or has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.contentIvWithLogo = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.contentIvWithLogo, "field 'contentIvWithLogo'", ImageView.class);
        target.result = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.result, "field 'result'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.scanBtn, "method 'onViewClicked'");
        scanButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GenerateCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind throw at the check above.
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.contentIvWithLogo = null;
        target.result = null;

        // Removing the listener ends the scan button's reference to the activity.
        scanButton.setOnClickListener(null);
        scanButton = null;
    }
}
