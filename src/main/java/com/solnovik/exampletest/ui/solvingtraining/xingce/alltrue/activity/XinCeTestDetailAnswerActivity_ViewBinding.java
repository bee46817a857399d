/*
 * Connects XinCeTestDetailAnswerActivity's layout to the activity. The pager, the status view and
 * two text views are assigned to its fields. Four views, including iv_left and tv_collection which
 * have no field, get debouncing click listeners that forward to onViewClicked. unbind clears the
 * fields and listeners once, and a second call throws.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class XinCeTestDetailAnswerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind reads a null value as a repeated call
     * and rejects it.
     */
    private XinCeTestDetailAnswerActivity target;

    private View viewAnswerSheet;

    private View viewScratchPaper;

    private View viewLeft;

    /**
     * tv_collection is bound for clicks only, and keeping it here is what lets unbind detach its
     * listener.
     */
    private View viewCollection;

    @UiThread
    public XinCeTestDetailAnswerActivity_ViewBinding(XinCeTestDetailAnswerActivity target) {
        // Looks up views under the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XinCeTestDetailAnswerActivity_ViewBinding(final XinCeTestDetailAnswerActivity target, View source) {
        this.target = target;

        View view;
        target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        // One lookup serves both the field and the listener. A missing id or a view that is not a
        // TextView throws instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.tv_answer_sheet, "field 'tv_answer_sheet' and method 'onViewClicked'");
        target.tv_answer_sheet = Utils.castView(view, R.id.tv_answer_sheet, "field 'tv_answer_sheet'", TextView.class);
        viewAnswerSheet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "field 'tv_scratch_paper' and method 'onViewClicked'");
        target.tv_scratch_paper = Utils.castView(view, R.id.tv_scratch_paper, "field 'tv_scratch_paper'", TextView.class);
        viewScratchPaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        viewLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A click here reaches the collection branch of onViewClicked, which asks the presenter
        // for the note list.
        view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
        viewCollection = view;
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
        XinCeTestDetailAnswerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpTopic = null;
        target.multipleStatusView = null;
        target.tv_answer_sheet = null;
        target.tv_scratch_paper = null;

        // Detaching the listeners releases the anonymous listeners that hold the activity.
        viewAnswerSheet.setOnClickListener(null);
        viewAnswerSheet = null;
        viewScratchPaper.setOnClickListener(null);
        viewScratchPaper = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewCollection.setOnClickListener(null);
        viewCollection = null;
    }
}
