/*
 * Binds PrepareVoiceFragment's play button, two time labels and PlayerSeekBar by id from a root
 * view, routes clicks on the button to onViewClicked, and undoes all of this in unbind. The button
 * view is kept in its own field so unbind can detach the click listener. Unbind works once, and a
 * second call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.preparework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.preparework.widget.PlayerSeekBar;

public class PrepareVoiceFragment_ViewBinding implements Unbinder {
    private PrepareVoiceFragment target;

    /**
     * Holds the play button so unbind can remove its listener after the fragment's field is
     * cleared.
     */
    private View view2131296873;

    @UiThread
    public PrepareVoiceFragment_ViewBinding(final PrepareVoiceFragment target, View source) {
        this.target = target;

        View view;
        // The button is looked up once as a plain View, then cast for the field and reused for the
        // listener. The description string names both the field and the method for the error
        // message.
        view = Utils.findRequiredView(source, R.id.ivPlayOrPause, "field 'mIvPlayOrPause' and method 'onViewClicked'");
        target.mIvPlayOrPause = Utils.castView(view, R.id.ivPlayOrPause, "field 'mIvPlayOrPause'", ImageView.class);
        view2131296873 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap does not toggle play and pause twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvMusicDuration = Utils.findRequiredViewAsType(source, R.id.tvCurrentTime, "field 'mTvMusicDuration'", TextView.class);
        target.mTvTotalMusicDuration = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'mTvTotalMusicDuration'", TextView.class);
        // The seek bar must be a PlayerSeekBar, or binding fails with that field named in the
        // message.
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.play_seek, "field 'mSeekBar'", PlayerSeekBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PrepareVoiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvPlayOrPause = null;
        target.mTvMusicDuration = null;
        target.mTvTotalMusicDuration = null;
        target.mSeekBar = null;
        // Detaching the listener drops its reference to the fragment through the captured target.
        view2131296873.setOnClickListener(null);
        view2131296873 = null;
    }
}
