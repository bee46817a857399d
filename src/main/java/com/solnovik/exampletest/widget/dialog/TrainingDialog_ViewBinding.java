/*
 * Binds the four views TrainingDialog needs (title, answer, summary and close icon) from a root
 * view into the fragment's fields, and clears them again on unbind. Unlike TrainingDialog1's
 * binding, it also requires tv_summary.
 */
package com.solnovik.exampletest.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.solnovik.exampletest.R;

public class TrainingDialog_ViewBinding implements Unbinder {
    private TrainingDialog target;

    @UiThread
    public TrainingDialog_ViewBinding(TrainingDialog trainingDialog, View view) {
        this.target = trainingDialog;
        trainingDialog.tv_title = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        trainingDialog.tv_answer = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_answer, "field 'tv_answer'", TextView.class);
        // Makes tv_summary mandatory: a layout without it throws here rather than leaving the
        // field null.
        trainingDialog.tv_summary = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_summary, "field 'tv_summary'", TextView.class);
        trainingDialog.iv_left = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        TrainingDialog trainingDialog = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (trainingDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        trainingDialog.tv_title = null;
        trainingDialog.tv_answer = null;
        trainingDialog.tv_summary = null;
        trainingDialog.iv_left = null;
    }
}
