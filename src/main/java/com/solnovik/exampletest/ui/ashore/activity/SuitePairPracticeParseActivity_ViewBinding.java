/*
 * Connects the view fields of SuitePairPracticeParseActivity, including the video player and the
 * recycler view, to views found under a root view, and clears them on unbind. The one-argument
 * constructor searches the window's decor view. The two-argument constructor fills each field with
 * a required, typed lookup. unbind detaches the target first and then sets each bound field to
 * null.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.luck.picture.lib.R;

public class SuitePairPracticeParseActivity_ViewBinding implements Unbinder {
    private SuitePairPracticeParseActivity target;

    @UiThread
    public SuitePairPracticeParseActivity_ViewBinding(SuitePairPracticeParseActivity target) {
        // The activity's layout must already be set, because every lookup below is required and
        // fails if a view is absent.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuitePairPracticeParseActivity_ViewBinding(SuitePairPracticeParseActivity target, View source) {
        this.target = target;

        // toolbar and toolbar_title come from the imported library R class, and the other three
        // ids come from the app's R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar_right = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
        target.sampleCoverVideo = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuitePairPracticeParseActivity target = this.target;
        // Calling unbind again throws here instead of clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.toolbar_right = null;
        target.sampleCoverVideo = null;
        target.recyclerView = null;
    }
}
