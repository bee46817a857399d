/*
 * Butter Knife binding for ImagesDetailActivity: it finds the SmoothImageView in the activity's
 * view tree and stores it in mSmoothImageView, and unbind clears that field once, throwing on a
 * repeated call.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.SmoothImageView;

public class ImagesDetailActivity_ViewBinding implements Unbinder {
    private ImagesDetailActivity target;

    @UiThread
    public ImagesDetailActivity_ViewBinding(ImagesDetailActivity target) {
        // Binds against the window's decor view, so the content view must already be set or the
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImagesDetailActivity_ViewBinding(ImagesDetailActivity target, View source) {
        this.target = target;

        target.mSmoothImageView = Utils.findRequiredViewAsType(source,
                R.id.images_detail_smooth_image, "field 'mSmoothImageView'",
                SmoothImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImagesDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmoothImageView = null;
    }
}
