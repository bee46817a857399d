/*
 * Connects BasisTopicFragment2's frameLayout field to the view with that id in the inflated
 * layout, and clears it again on unbind. The lookup throws if the layout lacks that view.
 */
package com.solnovik.exampletest.ui.fragment.training;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class BasisTopicFragment2_ViewBinding implements Unbinder {
    private BasisTopicFragment2 target;

    @UiThread
    public BasisTopicFragment2_ViewBinding(BasisTopicFragment2 target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasisTopicFragment2 target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
    }
}
