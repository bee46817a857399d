/*
 * Assigns the fragment's RecyclerView field from its view by id when constructed, and nulls it on
 * unbind. Unbinding twice throws IllegalStateException, because the stored target is cleared the
 * first time.
 */
package com.solnovik.exampletest.ui.explain.pattern;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ChoosePatternFragment_ViewBinding implements Unbinder {
    private ChoosePatternFragment target;

    @UiThread
    public ChoosePatternFragment_ViewBinding(ChoosePatternFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view is not a RecyclerView,
        // so a layout change cannot pass unnoticed.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePatternFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
