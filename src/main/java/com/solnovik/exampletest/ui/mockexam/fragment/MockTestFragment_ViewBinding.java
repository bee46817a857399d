/*
 * Fills MockTestFragment's answerProgress field with the RecyclerView whose id is
 * rlv_answer_progress when constructed, and clears it again in unbind.
 */
package com.solnovik.exampletest.ui.mockexam.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class MockTestFragment_ViewBinding implements Unbinder {
    private MockTestFragment target;

    @UiThread
    public MockTestFragment_ViewBinding(MockTestFragment target, View source) {
        this.target = target;

        // Throws if source has no view with this id or the view is not a RecyclerView, rather than
        // leaving the field null.
        target.answerProgress = Utils.findRequiredViewAsType(source, R.id.rlv_answer_progress, "field 'answerProgress'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MockTestFragment target = this.target;
        // unbind can succeed only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.answerProgress = null;
    }
}
