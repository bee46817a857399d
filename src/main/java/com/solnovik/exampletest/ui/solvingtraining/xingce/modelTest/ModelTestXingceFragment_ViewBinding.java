/*
 * Butter Knife binding for ModelTestXingceFragment: the constructor finds the recycler view, the
 * multi-state view and the refresh layout in the given root view and writes them into the
 * fragment's fields, and unbind sets them back to null. Bind before those fields are read; unbind
 * works once only, because a second call finds target already cleared and throws.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.modelTest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ModelTestXingceFragment_ViewBinding implements Unbinder {
    private ModelTestXingceFragment target;

    @UiThread
    public ModelTestXingceFragment_ViewBinding(ModelTestXingceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is not in source or the view
        // has another type.
        target.rvActual = Utils.findRequiredViewAsType(source, R.id.rv_actual, "field 'rvActual'", RecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(
                source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout,
                "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModelTestXingceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvActual = null;
        target.multipleStatusView = null;
        target.smartRefreshLayout = null;
    }
}
