/*
 * Binds TrainingHistoryActivity's toolbar and history list by id and clears those fields on
 * unbind; neither view gets a click listener, so unbind only has fields to reset.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class TrainingHistoryActivity_ViewBinding implements Unbinder {
    private TrainingHistoryActivity target;

    @UiThread
    public TrainingHistoryActivity_ViewBinding(TrainingHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainingHistoryActivity_ViewBinding(TrainingHistoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds the view and checks its class, failing with the field
        // name if the id is missing or the view has another type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.rvTrainingHistory = Utils.findRequiredViewAsType(source, R.id.rv_training_history, "field 'rvTrainingHistory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainingHistoryActivity target = this.target;
        // A second unbind call throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.rvTrainingHistory = null;
    }
}
