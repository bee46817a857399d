/*
 * Connects PrepareFragment's two RecyclerView fields to the views with ids recyclerView and
 * recyclerView1 under a given root view, and clears them again in unbind. Unbind works once, and a
 * second call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.preparework.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class PrepareFragment_ViewBinding implements Unbinder {
    private PrepareFragment target;

    @UiThread
    public PrepareFragment_ViewBinding(PrepareFragment target, View source) {
        this.target = target;


        // findRequiredViewAsType fails at bind time if the id is missing or the view is not a
        // RecyclerView. The field name goes into the error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    }


    @CallSuper
    @Override
    public void unbind() {
        PrepareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind hit the exception above.
        this.target = null;


        target.recyclerView = null;
        target.recyclerView1 = null;
    }
}
