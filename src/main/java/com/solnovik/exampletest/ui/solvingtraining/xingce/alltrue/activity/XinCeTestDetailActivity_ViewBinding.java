/*
 * Connects XinCeTestDetailActivity's layout to the activity. The constructor assigns a pager, a
 * status view, three image views and a chronometer to the activity's fields, and puts a debouncing
 * click listener on four views that all forward to the activity's onViewClicked. unbind reverses
 * this by nulling those fields and detaching the listeners, and it may run only once per binding.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class XinCeTestDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which treats a null value as proof that it
     * already ran.
     */
    private XinCeTestDetailActivity target;

    /**
     * The clickable views are held here, apart from the target's fields, so unbind can still
     * detach their listeners after it has cleared those fields.
     */
    private View viewTopicCollect;

    private View viewScratchPaper;

    private View viewAnswerSheet;

    /**
     * iv_left gets a listener but no field on the target, so this is the only reference unbind can
     * use to detach it.
     */
    private View viewLeft;

    @UiThread
    public XinCeTestDetailActivity_ViewBinding(XinCeTestDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XinCeTestDetailActivity_ViewBinding(final XinCeTestDetailActivity target, View source) {
        this.target = target;

        View view;
        target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        // The view is looked up once and then cast, because the same view fills the field and
        // receives the listener. A missing id or a wrong type throws here rather than leaving a
        // null field.
        view = Utils.findRequiredView(source, R.id.iv_topic_collect, "field 'iv_topic_collect' and method 'onViewClicked'");
        target.iv_topic_collect = Utils.castView(view, R.id.iv_topic_collect, "field 'iv_topic_collect'", ImageView.class);
        viewTopicCollect = view;
        // Each listener passes the clicked view itself, so the single onViewClicked can tell the
        // four sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scratch_paper, "field 'iv_scratch_paper' and method 'onViewClicked'");
        target.iv_scratch_paper = Utils.castView(view, R.id.iv_scratch_paper, "field 'iv_scratch_paper'", ImageView.class);
        viewScratchPaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_answer_sheet, "field 'iv_answer_sheet' and method 'onViewClicked'");
        target.iv_answer_sheet = Utils.castView(view, R.id.iv_answer_sheet, "field 'iv_answer_sheet'", ImageView.class);
        viewAnswerSheet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", Chronometer.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        viewLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XinCeTestDetailActivity target = this.target;
        // A second call to unbind throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpTopic = null;
        target.multipleStatusView = null;
        target.iv_topic_collect = null;
        target.iv_scratch_paper = null;
        target.iv_answer_sheet = null;
        target.mChronometer = null;

        // Removing the listeners releases the anonymous listeners that capture the target, so the
        // views no longer hold the activity.
        viewTopicCollect.setOnClickListener(null);
        viewTopicCollect = null;
        viewScratchPaper.setOnClickListener(null);
        viewScratchPaper = null;
        viewAnswerSheet.setOnClickListener(null);
        viewAnswerSheet = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
    }
}
