/*
 * Binds MoreTurnTestActivity1's four view fields from a root view and routes taps on the back,
 * scratch-paper and answer-sheet views to onViewClicked. The three clickable views are kept in
 * fields so that unbind can detach their listeners. unbind may run only once after construction; a
 * second call throws.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.MyChronometer;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

public class MoreTurnTestActivity1_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind; null means the bindings were already released.
     */
    private MoreTurnTestActivity1 target;

    private View view2131297117;
    private View view2131298907;
    private View view2131298424;

    @UiThread
    public MoreTurnTestActivity1_ViewBinding(MoreTurnTestActivity1 target) {
        // Uses the window's decor view as the root, so ids are looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreTurnTestActivity1_ViewBinding(final MoreTurnTestActivity1 target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, when the id is absent or the view has
        // another type.
        target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
        target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'sampleCoverVideo'", SampleCoverVideo.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", MyChronometer.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        view2131297117 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "method 'onViewClicked'");
        view2131298907 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_answer_sheet, "method 'onViewClicked'");
        view2131298424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreTurnTestActivity1 target = this.target;
        // A second unbind lands here; target is cleared first, so any later call also fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so they no longer point into the layout.
        target.tv_collection = null;
        target.sampleCoverVideo = null;
        target.viewpager = null;
        target.chronometer = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        view2131297117.setOnClickListener(null);
        view2131297117 = null;
        view2131298907.setOnClickListener(null);
        view2131298907 = null;
        view2131298424.setOnClickListener(null);
        view2131298424 = null;
    }
}
