/*
 * Attaches the title, goto label, count text and divider view of a training row to a
 * TrainingListAdapter.ViewHolder, and detaches them again. The constructor finds each view by id
 * in the row and fails if one is missing, or if one of the three text fields is not a TextView;
 * the divider is accepted as any View. unbind nulls all four fields and throws if it is called
 * twice.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class TrainingListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TrainingListAdapter.ViewHolder target;

    @UiThread
    public TrainingListAdapter$ViewHolder_ViewBinding(TrainingListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tvTestName'", TextView.class);
        target.tvGoto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoto'", TextView.class);
        target.tvPeopleCount = Utils.findRequiredViewAsType(source, R.id.tv_people_count, "field 'tvPeopleCount'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainingListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind throw instead of nulling the fields a
        // second time.
        this.target = null;

        target.tvTestName = null;
        target.tvGoto = null;
        target.tvPeopleCount = null;
        target.line = null;
    }
}
