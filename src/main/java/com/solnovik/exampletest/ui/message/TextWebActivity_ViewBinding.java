/*
 * Finds the title layout and text view of TextWebActivity by id in the app's R class, assigns them
 * to its fields and sets them back to null on unbind.
 */
package com.solnovik.exampletest.ui.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.CustomTitleLayout;

public class TextWebActivity_ViewBinding implements Unbinder {

    private TextWebActivity target;

    @UiThread
    public TextWebActivity_ViewBinding(TextWebActivity target) {
        // The activity's decor view serves as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TextWebActivity_ViewBinding(TextWebActivity target, View source) {
        this.target = target;

        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", CustomTitleLayout.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextWebActivity target = this.target;
        // A repeated unbind throws, since target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLayout = null;
        target.tv_text = null;
    }
}
