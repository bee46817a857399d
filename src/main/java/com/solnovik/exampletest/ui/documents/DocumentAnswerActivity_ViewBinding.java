/*
 * Binds and releases DocumentAnswerActivity's title layout, content frame and next button for
 * Butter Knife. Each lookup throws if the id is missing under the source view or the view has
 * another type. unbind clears the fields and may run only once.
 */
package com.solnovik.exampletest.ui.documents;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.CustomTitleLayout;

public class DocumentAnswerActivity_ViewBinding implements Unbinder {
    private DocumentAnswerActivity target;

    @UiThread
    public DocumentAnswerActivity_ViewBinding(DocumentAnswerActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DocumentAnswerActivity_ViewBinding(DocumentAnswerActivity target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", CustomTitleLayout.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DocumentAnswerActivity target = this.target;
        // A second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.flContent = null;
        target.btnNext = null;
    }
}
