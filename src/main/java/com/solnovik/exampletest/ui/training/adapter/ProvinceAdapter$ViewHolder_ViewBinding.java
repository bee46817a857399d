/*
 * Attaches the two text views of a province row to a ProvinceAdapter.ViewHolder and detaches them
 * again. The constructor looks each view up by id in the row and stores it in the holder, failing
 * if one is missing or is not a TextView. unbind clears both fields and may run only once.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ProvinceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProvinceAdapter.ViewHolder target;

    @UiThread
    public ProvinceAdapter$ViewHolder_ViewBinding(ProvinceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProvinceAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvCount = null;
    }
}
