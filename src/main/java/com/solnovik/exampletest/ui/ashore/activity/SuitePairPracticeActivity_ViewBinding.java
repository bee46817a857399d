/*
 * Connects the view fields of SuitePairPracticeActivity to views found under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. The two-argument constructor fills each field through Utils.findRequiredViewAsType. unbind
 * first detaches the target and then sets to null every field the constructor filled.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class SuitePairPracticeActivity_ViewBinding implements Unbinder {
    private SuitePairPracticeActivity target;

    @UiThread
    public SuitePairPracticeActivity_ViewBinding(SuitePairPracticeActivity target) {
        // Uses the whole window's decor view as the root, so the activity's layout must already be
        // set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuitePairPracticeActivity_ViewBinding(SuitePairPracticeActivity target, View source) {
        this.target = target;

        // toolbar and toolbar_title are resolved through the imported library R class, and the
        // other ids through the app's own R. Each lookup is required and is cast to the class
        // given with it.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar_scratch_paper = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_scratch_paper, "field 'toolbar_scratch_paper'", TextView.class);
        target.chronometer = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.chronometer, "field 'chronometer'", Chronometer.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.textView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuitePairPracticeActivity target = this.target;
        // A second call finds target already null and throws, so the fields are never cleared
        // twice through the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.toolbar_scratch_paper = null;
        target.chronometer = null;
        target.recyclerView = null;
        target.textView = null;
    }
}
