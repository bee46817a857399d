/*
 * Binds the single tv_material TextView of an SdtMaterialFragment under the given root into its
 * tvMaterial field, and unbind clears it; a second unbind throws because target is already null.
 */
package com.solnovik.exampletest.shenlun.sdt.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class SdtMaterialFragment_ViewBinding implements Unbinder {
    private SdtMaterialFragment target;

    @UiThread
    public SdtMaterialFragment_ViewBinding(SdtMaterialFragment target, View source) {
        this.target = target;

        // Throws with the field name in the message if tv_material is absent or is not a TextView.
        target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SdtMaterialFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMaterial = null;
    }
}
