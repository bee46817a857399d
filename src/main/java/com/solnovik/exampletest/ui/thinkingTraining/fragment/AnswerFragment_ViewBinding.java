/*
 * Binds the answer screen's views from an inflated layout into the fragment's fields and connects
 * the praise view's clicks to the fragment's onClick. The constructor looks up each required view
 * by id and casts it to the field's type. unbind reverses this once: it nulls the fields and
 * detaches the click listener.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AnswerFragment_ViewBinding implements Unbinder {
    private AnswerFragment target;

    /**
     * Kept only so unbind can remove the click listener it installs below.
     */
    private View tvPraiseView;

    @UiThread
    public AnswerFragment_ViewBinding(final AnswerFragment target, View source) {
        this.target = target;

        target.rvAnswerAndComments = Utils.findRequiredViewAsType(source, R.id.rv_answer_and_comments, "field 'rvAnswerAndComments'", RecyclerView.class);
        target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
        View view;
        // The description names both the field and the click method, so a missing view reports
        // both uses.
        view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onClick'");
        target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
        tvPraiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerFragment target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAnswerAndComments = null;
        target.etReply = null;
        target.tvPraise = null;
        target.tvSend = null;
        target.refreshLayout = null;

        // Clearing the listener stops the view from keeping the fragment alive through the
        // anonymous class.
        tvPraiseView.setOnClickListener(null);
        tvPraiseView = null;
    }
}
