/*
 * Fills DemandCoursesActivity's annotated view fields by finding each id under a source view, and
 * clears those fields again on unbind.
 */
package com.solnovik.exampletest.ui.cclive.demand;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

public class DemandCoursesActivity_ViewBinding implements Unbinder {
    private DemandCoursesActivity target;

    @UiThread
    public DemandCoursesActivity_ViewBinding(DemandCoursesActivity target) {
        // Without an explicit source, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandCoursesActivity_ViewBinding(DemandCoursesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type. vLine uses the untyped lookup because its field is
        // a plain View.
        target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'sampleCoverVideo'", SampleCoverVideo.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHandouts = Utils.findRequiredViewAsType(source, R.id.tv_handouts, "field 'tvHandouts'", TextView.class);
        target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
        target.nsDetail = Utils.findRequiredViewAsType(source, R.id.ns_detail, "field 'nsDetail'", NestedScrollView.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        DemandCoursesActivity target = this.target;
        // A second unbind throws, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sampleCoverVideo = null;
        target.tvTitle = null;
        target.tvHandouts = null;
        target.ll_layout = null;

        target.nsDetail =null;
        target.vLine = null;
    }
}
