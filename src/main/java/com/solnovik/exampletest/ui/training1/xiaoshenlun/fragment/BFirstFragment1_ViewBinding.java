package com.solnovik.exampletest.ui.training1.xiaoshenlun.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * Fills the four view fields of BFirstFragment1 from the source view on construction, and empties
 * them again in unbind().
 */
public class BFirstFragment1_ViewBinding implements Unbinder {
    private BFirstFragment1 target;

    @UiThread
    public BFirstFragment1_ViewBinding(BFirstFragment1 target, View source) {
        this.target = target;

        target.tvTopicFirst = Utils.findRequiredViewAsType(source, R.id.tv_topic_first, "field 'tvTopicFirst'", TextView.class);
        target.tvSolution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tvSolution'", TextView.class);
        target.rv_answer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rv_answer'", RecyclerView.class);
        target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind() works only once. After target is set to null, a second call throws
        // IllegalStateException.
        BFirstFragment1 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references leaves the fragment holding no views once the bindings are
        // cleared.
        target.tvTopicFirst = null;
        target.tvSolution = null;
        target.rv_answer = null;
        target.ll_layout = null;
    }
}
