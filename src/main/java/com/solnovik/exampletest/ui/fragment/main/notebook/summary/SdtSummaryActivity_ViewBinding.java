/*
 * Binds the views of an SdtSummaryActivity layout to the activity's fields and sends clicks on
 * three of them to its onViewClicked method, using Butter Knife helpers. The constructor looks up
 * each view by id under a root view and keeps the three clickable views so their listeners can be
 * removed later. unbind clears the activity's fields and those listeners, and calling it a second
 * time throws.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialLayout;

public class SdtSummaryActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind, where null marks the bindings as already cleared.
     */
    private SdtSummaryActivity target;

    /**
     * These views are kept only so unbind can detach their click listeners.
     */
    private View tvOriginalView;
    private View showMaterialLayoutView;
    private View ivBackView;

    @UiThread
    public SdtSummaryActivity_ViewBinding(SdtSummaryActivity target) {
        // The window's decor view is the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SdtSummaryActivity_ViewBinding(final SdtSummaryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string is used in that
        // error message.
        tvOriginalView = view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
        target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
        // A debouncing listener keeps rapid repeated taps from calling onViewClicked several
        // times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSources = Utils.findRequiredViewAsType(source, R.id.tv_sources, "field 'tvSources'", TextView.class);
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
        target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
        target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tvMyAnswer'", TextView.class);
        target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", TextView.class);
        target.etSummarize = Utils.findRequiredViewAsType(source, R.id.et_summarize, "field 'etSummarize'", EditText.class);
        // findRequiredViewAsType also throws if the found view is not a CounterLayout.
        target.tvSummarizeNumber = Utils.findRequiredViewAsType(source, R.id.tv_summarize_number, "field 'tvSummarizeNumber'", CounterLayout.class);
        View view1;
        showMaterialLayoutView = view1 = Utils.findRequiredView(source, R.id.showMaterialLayout, "field 'showMaterialLayout' and method 'onViewClicked'");
        target.showMaterialLayout = Utils.castView(view1, R.id.showMaterialLayout, "field 'showMaterialLayout'", ShowMaterialLayout.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The back view gets no field, only a click route, so onViewClicked must tell the three
        // views apart by the view it receives.
        ivBackView = view1 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local before it is nulled, so the fields below can still be
        // cleared.
        SdtSummaryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvOriginal = null;
        target.tvSources = null;
        target.tvTopic = null;
        target.tvClaim = null;
        target.tvMyAnswer = null;
        target.tvReference = null;
        target.etSummarize = null;
        target.tvSummarizeNumber = null;
        target.showMaterialLayout = null;

        // Removing listeners drops the anonymous listeners' references to the activity, so views
        // that outlive it do not keep it reachable.
        tvOriginalView.setOnClickListener(null);
        tvOriginalView = null;
        showMaterialLayoutView.setOnClickListener(null);
        showMaterialLayoutView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
