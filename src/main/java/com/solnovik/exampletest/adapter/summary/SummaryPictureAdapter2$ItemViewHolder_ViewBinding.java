/*
 * Links the two image fields of SummaryPictureAdapter2.ItemViewHolder to views in its item layout
 * and releases them on unbind; each binding can be unbound once.
 */
package com.solnovik.exampletest.adapter.summary;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class SummaryPictureAdapter2$ItemViewHolder_ViewBinding implements Unbinder {
    private SummaryPictureAdapter2.ItemViewHolder target;

    @UiThread
    public SummaryPictureAdapter2$ItemViewHolder_ViewBinding(SummaryPictureAdapter2.ItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType looks the view up by id and casts it, failing with the given
        // field description if the view is missing or of another type.
        target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
        target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SummaryPictureAdapter2.ItemViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_add = null;
        target.iv_clear = null;
    }
}
