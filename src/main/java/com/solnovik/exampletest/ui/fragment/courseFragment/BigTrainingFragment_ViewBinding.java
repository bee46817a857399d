/*
 * Finds the required RecyclerView rv_course in the given view hierarchy and stores it in
 * BigTrainingFragment. unbind clears that field and the stored target, and throws
 * IllegalStateException if it is called a second time.
 */
package com.solnovik.exampletest.ui.fragment.courseFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class BigTrainingFragment_ViewBinding implements Unbinder {
    private BigTrainingFragment target;

    @UiThread
    public BigTrainingFragment_ViewBinding(BigTrainingFragment target, View source) {
        this.target = target;

        // This throws, naming 'rv_course', if the id is absent or the view isn't a RecyclerView.
        target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigTrainingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_course = null;
    }
}
