/*
 * Fills the fragment's three view fields by looking up each id in the inflated layout, and sets
 * them back to null on unbind.
 */
package com.solnovik.exampletest.ui.correct.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineCorrectingRecordFragment1_ViewBinding implements Unbinder {
    private MineCorrectingRecordFragment1 target;

    @UiThread
    public MineCorrectingRecordFragment1_ViewBinding(MineCorrectingRecordFragment1 target, View source) {
        this.target = target;

        // Each lookup requires a view of the given type under that id, and the quoted field name
        // is used in the error when it is missing.
        target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rvIndex'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineCorrectingRecordFragment1 target = this.target;
        // The first unbind sets target to null, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no references to views from the layout that was bound.
        target.rvIndex = null;
        target.smartRefreshLayout = null;
        target.multipleStatusView = null;
    }
}
