package com.solnovik.exampletest.widget.audio;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solnovik.exampletest.R;

/**
 * The dialog shown while a voice message is recorded: the voice level and a hint for the current
 * state (recording, about to cancel, too short, too long). Every call but showRecordingDialog does
 * nothing while the dialog is not showing.
 */
public class AudioDialogManager {

    /**
     * Levels come from AudioRecorder.getVolume(3), so they run from 1 to 3.
     */
    private static final int MAX_VOICE_LEVEL = 3;

    private final Context context;
    private Dialog dialog;
    private ProgressBar levelView;
    private TextView labelView;

    public AudioDialogManager(Context context) {
        this.context = context;
    }

    public void showRecordingDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_audio_recording);
        levelView = dialog.findViewById(R.id.pb_voice_level);
        labelView = dialog.findViewById(R.id.tv_recorder_label);
        levelView.setMax(MAX_VOICE_LEVEL);
        dialog.show();
        recording();
    }

    public void recording() {
        showState(true, R.string.audio_recorder_recording);
    }

    public void wantToCancel() {
        showState(false, R.string.audio_recorder_want_to_cancel);
    }

    public void tooShort() {
        showState(false, R.string.audio_recorder_too_short);
    }

    public void tooLong() {
        showState(false, R.string.audio_recorder_too_long);
    }

    public void updateVoiceLevel(int level) {
        if (isShowing()) {
            levelView.setProgress(level);
        }
    }

    public void dimissDialog() {
        if (isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private void showState(boolean showLevel, int labelId) {
        if (isShowing()) {
            levelView.setVisibility(showLevel ? View.VISIBLE : View.GONE);
            labelView.setText(labelId);
        }
    }

    private boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
