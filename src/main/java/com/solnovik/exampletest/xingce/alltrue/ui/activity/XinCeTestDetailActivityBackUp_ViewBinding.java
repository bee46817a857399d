/*
 * Wires the exam detail screen's pager, status view and next button into fields of
 * XinCeTestDetailActivityBackUp, and routes clicks from six views to its onViewClicked method. The
 * views that get a listener are kept here so unbind can detach them. unbind may run only once,
 * since a second call throws.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.activity;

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

public class XinCeTestDetailActivityBackUp_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to detect a repeated call.
     */
    private XinCeTestDetailActivityBackUp target;

    /**
     * Held only so unbind can clear the listeners; five of the six views have no field on the
     * target.
     */
    private View viewTvNextQuestion;
    private View viewIvLeft;
    private View viewTvAnswerSheet;
    private View viewTvScratchPaper;
    private View viewTvCollection;
    private View viewIvMore;

    @UiThread
    public XinCeTestDetailActivityBackUp_ViewBinding(XinCeTestDetailActivityBackUp target) {
        // The decor view is the search root, so the activity's layout must already be inflated
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XinCeTestDetailActivityBackUp_ViewBinding(final XinCeTestDetailActivityBackUp target, View source) {
        this.target = target;

        View view;
        // Lookup and cast in one step; this view gets no listener, so nothing is kept for unbind.
        target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        // The next button is both a field and a click source, so it is cast into the field and
        // also kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_next_question, "field 'tv_next_question' and method 'onViewClicked'");
        target.tv_next_question = Utils.castView(view, R.id.tv_next_question, "field 'tv_next_question'", TextView.class);
        viewTvNextQuestion = view;
        // The debouncing listener keeps fast repeated taps from each reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are click-only, and all of them funnel into the same switch on the
        // view id.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_answer_sheet, "method 'onViewClicked'");
        viewTvAnswerSheet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "method 'onViewClicked'");
        viewTvScratchPaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
        viewTvCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        viewIvMore = view;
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
        XinCeTestDetailActivityBackUp target = this.target;
        // A second unbind throws here instead of failing on the already-cleared listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpTopic = null;
        target.multipleStatusView = null;
        target.tv_next_question = null;

        // Removing the listeners, which capture the target, stops the views from keeping the
        // activity reachable after unbinding.
        viewTvNextQuestion.setOnClickListener(null);
        viewTvNextQuestion = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvAnswerSheet.setOnClickListener(null);
        viewTvAnswerSheet = null;
        viewTvScratchPaper.setOnClickListener(null);
        viewTvScratchPaper = null;
        viewTvCollection.setOnClickListener(null);
        viewTvCollection = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
    }
}
