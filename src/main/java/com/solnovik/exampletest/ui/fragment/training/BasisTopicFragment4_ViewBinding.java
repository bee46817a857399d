/*
 * Binds BasisTopicFragment4's six view fields by id from the inflated layout, and sets them all to
 * null on unbind. Each lookup throws, naming the field, if the layout lacks that id or the view
 * has a different type.
 */
package com.solnovik.exampletest.ui.fragment.training;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class BasisTopicFragment4_ViewBinding implements Unbinder {
    private BasisTopicFragment4 target;

    @UiThread
    public BasisTopicFragment4_ViewBinding(BasisTopicFragment4 target, View source) {
        this.target = target;

        // tvNumber is wired to tv_solve_desc, matching the fragment's annotation, so the shown
        // number appears in that view.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_solve_desc, "field 'tvNumber'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
        target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasisTopicFragment4 target = this.target;
        // Calling unbind twice throws. target is cleared before the fields, so the check catches
        // any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumber = null;
        target.tvAll = null;
        target.tvTopic = null;
        target.tv_type = null;
        target.rvAnswer = null;
        target.rv_picture = null;
    }
}
