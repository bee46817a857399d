/*
 * Butter Knife binding for OptionalQuestionBankModuleFragment1. The constructor fills
 * rvSummeryList from the inflated view, and unbind clears it again.
 */
package com.solnovik.exampletest.ui.fragment.training.module;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class OptionalQuestionBankModuleFragment1_ViewBinding implements Unbinder {
    private OptionalQuestionBankModuleFragment1 target;

    @UiThread
    public OptionalQuestionBankModuleFragment1_ViewBinding(OptionalQuestionBankModuleFragment1 target, View source) {
        this.target = target;

        // Throws IllegalStateException if the view has no rv_summery_list or that view is not a
        // RecyclerView.
        target.rvSummeryList = Utils.findRequiredViewAsType(source, R.id.rv_summery_list, "field 'rvSummeryList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OptionalQuestionBankModuleFragment1 target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSummeryList = null;
    }
}
