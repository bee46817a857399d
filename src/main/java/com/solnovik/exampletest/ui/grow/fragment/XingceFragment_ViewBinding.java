/*
 * Binds the list views: the constructor looks up recycleView as a RecyclerView and refresh_layout
 * as a SmartRefreshLayout and stores them in the fragment, and unbind clears both fields and the
 * held target.
 */
package com.solnovik.exampletest.ui.grow.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class XingceFragment_ViewBinding implements Unbinder {
    private XingceFragment target;

    @UiThread
    public XingceFragment_ViewBinding(XingceFragment target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XingceFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.refresh_layout = null;
    }
}
