/*
 * Binds the fragment's three EditText fields and its three clickable views to the layout, and
 * sends every click to the fragment's single onViewClicked handler. The constructor does all the
 * binding; unbind removes the listeners and clears the fields and must be called only once.
 */
package com.solnovik.exampletest.ui.correct.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class OptionCorrectFragment_ViewBinding implements Unbinder {
    private OptionCorrectFragment target;

    /**
     * Kept so that unbind can remove each view's click listener.
     */
    private View commitView;
    private View pictureView;
    private View voiceView;

    @UiThread
    public OptionCorrectFragment_ViewBinding(final OptionCorrectFragment target, View source) {
        this.target = target;

        View view;
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.etInput1 = Utils.findRequiredViewAsType(source, R.id.et_input1, "field 'etInput1'", EditText.class);
        target.etInput2 = Utils.findRequiredViewAsType(source, R.id.et_input2, "field 'etInput2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit_and_save, "method 'onViewClicked'");
        commitView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on commit does
        // not send two queue requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onViewClicked'");
        pictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onViewClicked'");
        voiceView = view;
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
        OptionCorrectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInput = null;
        target.etInput1 = null;
        target.etInput2 = null;

        commitView.setOnClickListener(null);
        commitView = null;
        pictureView.setOnClickListener(null);
        pictureView = null;
        voiceView.setOnClickListener(null);
        voiceView = null;
    }
}
