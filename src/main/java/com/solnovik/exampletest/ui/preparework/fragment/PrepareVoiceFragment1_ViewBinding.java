/*
 * Binds the fragment's annotated fields to views in its layout and routes clicks on the speed
 * label and play icon to onViewClicked. The constructor looks each view up by id and fails if one
 * is missing or of the wrong type. It also keeps the two clickable views so unbind can detach
 * their listeners. unbind nulls every bound field and may run only once per instance.
 */
package com.solnovik.exampletest.ui.preparework.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.just.agentweb.AgentWebView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.preparework.widget.PlayerSeekBar;
import com.solnovik.exampletest.widget.EllipsizeTextView;

public class PrepareVoiceFragment1_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private PrepareVoiceFragment1 target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View viewTvSpeed;
    private View viewIvPlay;

    @UiThread
    public PrepareVoiceFragment1_ViewBinding(final PrepareVoiceFragment1 fragment, View source) {
        this.target = fragment;

        View view;
        fragment.mSeekBar = Utils.findRequiredViewAsType(source, R.id.play_seek, "field 'mSeekBar'", PlayerSeekBar.class);
        fragment.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tvCurrentTime, "field 'tvCurrentTime'", TextView.class);
        fragment.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
        // These two views use findRequiredView plus castView because the raw view is also needed
        // to attach the click listener.
        view = Utils.findRequiredView(source, R.id.tv_speed, "field 'tv_speed' and method 'onViewClicked'");
        fragment.tv_speed = Utils.castView(view, R.id.tv_speed, "field 'tv_speed'", TextView.class);
        viewTvSpeed = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap does not toggle playback or speed twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onViewClicked'");
        fragment.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
        viewIvPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClicked(clicked);
            }
        });
        fragment.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        fragment.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", EllipsizeTextView.class);
        fragment.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
        fragment.fl_top = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'fl_top'", FrameLayout.class);
        fragment.agentWebView = Utils.findRequiredViewAsType(source, R.id.agentWebView, "field 'agentWebView'", AgentWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrepareVoiceFragment1 target = this.target;
        // Calling unbind twice throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSeekBar = null;
        target.tvCurrentTime = null;
        target.tvTotalTime = null;
        target.tv_speed = null;
        target.iv_play = null;
        target.tv_title = null;
        target.tv_desc = null;
        target.iv_new = null;
        target.fl_top = null;
        target.agentWebView = null;
        // Removing the listeners stops the views from holding the anonymous listeners that
        // reference the fragment.
        viewTvSpeed.setOnClickListener(null);
        viewTvSpeed = null;
        viewIvPlay.setOnClickListener(null);
        viewIvPlay = null;
    }
}
