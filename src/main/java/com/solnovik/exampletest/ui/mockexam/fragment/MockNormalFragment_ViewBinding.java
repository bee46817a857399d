/*
 * Binds MockNormalFragment's view fields for ButterKnife. The constructor looks up each view by ID
 * in the inflated source and assigns it to the fragment, then routes clicks on tv_next_question to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener and may
 * run only once per instance.
 */
package com.solnovik.exampletest.ui.mockexam.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.MyScrollView;

public class MockNormalFragment_ViewBinding implements Unbinder {

    private MockNormalFragment target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View view7f0909d3;

    @UiThread
    public MockNormalFragment_ViewBinding(final MockNormalFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the ID is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
        target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
        target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
        target.my_scrollview = Utils.findRequiredViewAsType(source, R.id.my_scrollview, "field 'my_scrollview'", MyScrollView.class);
        target.ll_material_layout = Utils.findRequiredViewAsType(source, R.id.ll_material_layout, "field 'll_material_layout'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_next_question, "field 'tv_next_question' and method 'onViewClicked'");
        target.tv_next_question = Utils.castView(view, R.id.tv_next_question, "field 'tv_next_question'", TextView.class);
        view7f0909d3 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before the fragment's handler
        // runs.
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
        MockNormalFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumber = null;
        target.tvAll = null;
        target.tvTopic = null;
        target.tv_type = null;
        target.rvAnswer = null;
        target.rv_picture = null;
        target.tv_material = null;
        target.my_scrollview = null;
        target.ll_material_layout = null;
        target.tv_next_question = null;

        view7f0909d3.setOnClickListener(null);
        view7f0909d3 = null;
    }
}
