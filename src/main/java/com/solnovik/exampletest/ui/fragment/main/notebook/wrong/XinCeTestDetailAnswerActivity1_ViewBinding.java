/*
 * Connects the activity's pager and status view to views found under a root view, and attaches
 * click handlers to five views that all forward to the activity's onViewClicked. References to
 * those five views are kept so unbind can detach their listeners and clear the activity's fields.
 * A binding can be unbound only once.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class XinCeTestDetailAnswerActivity1_ViewBinding implements Unbinder {
    private XinCeTestDetailAnswerActivity1 target;

    private View viewIvLeft;
    private View viewTvAnswerSheet;
    private View viewTvScratchPaper;
    private View viewTvCollection;
    private View viewIvMore;

    @UiThread
    public XinCeTestDetailAnswerActivity1_ViewBinding(XinCeTestDetailAnswerActivity1 target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XinCeTestDetailAnswerActivity1_ViewBinding(final XinCeTestDetailAnswerActivity1 target, View source) {
        this.target = target;

        View view;
        // The required lookups throw with the quoted description if the id is missing from the
        // layout or the view has the wrong type, so binding fails at once.
        target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        viewIvLeft = view;
        // DebouncingOnClickListener ignores taps that arrive before its reset has run. Because of
        // this, a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_answer_sheet, "method 'onViewClicked'");
        viewTvAnswerSheet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "method 'onViewClicked'");
        viewTvScratchPaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
        viewTvCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        viewIvMore = view;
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
        XinCeTestDetailAnswerActivity1 target = this.target;
        // The target is cleared before anything else, so a second call throws instead of touching
        // fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpTopic = null;
        target.multipleStatusView = null;

        // Removing the listeners stops these views from keeping references back to the activity
        // after unbind.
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
