package com.solnovik.exampletest.ui.mockexam.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * Binds two plain TextViews. There are no click listeners, so unbind() only clears the fields.
 */
public class MockExamTitleFragment_ViewBinding implements Unbinder {
    private MockExamTitleFragment target;

    @UiThread
    public MockExamTitleFragment_ViewBinding(MockExamTitleFragment target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call to unbind() throws, since target is nulled on the first.
        MockExamTitleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_desc = null;
    }
}
