/*
 * Looks up the title, answer and close views of TrainingDialog1 under a given root view, checks
 * their types and stores them in the fragment's fields. unbind clears those fields and the target,
 * and throws if it is called twice.
 */
package com.solnovik.exampletest.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.solnovik.exampletest.R;

public class TrainingDialog1_ViewBinding implements Unbinder {
    private TrainingDialog1 target;

    @UiThread
    public TrainingDialog1_ViewBinding(TrainingDialog1 trainingDialog1, View view) {
        this.target = trainingDialog1;
        // Each lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message.
        trainingDialog1.tv_title = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        trainingDialog1.tv_answer = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_answer, "field 'tv_answer'", TextView.class);
        trainingDialog1.iv_left = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        TrainingDialog1 trainingDialog1 = this.target;
        if (trainingDialog1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes any repeated unbind fail the check above.
        this.target = null;
        trainingDialog1.tv_title = null;
        trainingDialog1.tv_answer = null;
        trainingDialog1.iv_left = null;
    }
}
