/*
 * Bottom reading-settings sheet with font-size and night-mode controls and a listener for their
 * changes. Static helpers turn a size level from 0 to 4 into a font dimension. snapProgress rounds
 * a raw seek value to the nearest of five stops: 0, 20, 40, 60 and 80.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.solnovik.exampletest.R;

/**
 * 阅读设置
 */
public class ReadingSettingDialog extends BaseDialog implements SeekBar.OnSeekBarChangeListener{
    /**
     * These constants describe a 0 to 80 range in steps of 20, giving five stops that line up with
     * size levels 0 to 4 (80 / 20 = 4).
     */
    private final int minProgress = 0;
    private final int maxProgress = 80;
    private final int stepProgress = 20;

    private ReadingSettingListener listener;

    private SeekBar fontSizeSeekBar;
    private ImageView nightModeIcon;

    public ReadingSettingDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
    }

    private void initSeekBar() {
    }

    /**
     * Each stop takes the values within 10 of it, and ties go up: 9 gives 0, 10 gives 20, 35 gives
     * 40, and 70 gives 80. Negative input gives 0, and anything above 80 gives 80.
     */
    private int snapProgress(int progress) {
        int result = 0;

        if (progress < 10) {
            result = 0;
        } else if (progress < 30) {
            result = 20;
        } else if (progress < 50) {
            result = 40;
        } else if (progress < 70) {
            result = 60;
        } else {
            result = 80;
        }

        return result;
    }

    /**
     * Levels 0 to 4 map to sp_12 through sp_20 in steps of 2; any other value, e.g. 20 or -1,
     * yields sp_16. getDimension returns the size in pixels for the current display.
     */
    public static float getFontSize(Context context, int progress) {
        switch (progress) {
            case 0:
                return context.getResources().getDimension(R.dimen.sp_12);
            case 1:
                return context.getResources().getDimension(R.dimen.sp_14);
            case 2:
                return context.getResources().getDimension(R.dimen.sp_16);
            case 3:
                return context.getResources().getDimension(R.dimen.sp_18);
            case 4:
                return context.getResources().getDimension(R.dimen.sp_20);
        }
        return context.getResources().getDimension(R.dimen.sp_16);
    }

    /**
     * Same mapping and same sp_16 default as getFontSize.
     */
    public static float getFontSizeForLevel(Context context, int level) {
        switch (level) {
            case 0:
                return context.getResources().getDimension(R.dimen.sp_12);
            case 1:
                return context.getResources().getDimension(R.dimen.sp_14);
            case 2:
                return context.getResources().getDimension(R.dimen.sp_16);
            case 3:
                return context.getResources().getDimension(R.dimen.sp_18);
            case 4:
                return context.getResources().getDimension(R.dimen.sp_20);
        }
        return context.getResources().getDimension(R.dimen.sp_16);
    }


    public void setOnActionListener(ReadingSettingListener listener) {
        this.listener = listener;
    }

    public void setNightModeSelected(boolean selected) {
        this.nightModeIcon.setSelected(selected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reading_setting);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        // Bottom gravity with match-parent width and wrap-content height docks the sheet to the
        // screen's lower edge.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;//设置弹窗显示位置
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        initSeekBar();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        String message = "progress = " + progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        String message = "onStartTrackingTouch = " + seekBar.getProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        String message = "onStopTrackingTouch = " + seekBar.getProgress();
        seekBar.getId();
    }

    /**
     * isNightMode is the new state; newLevel is a size level of the kind getFontSizeForLevel
     * accepts.
     */
    public interface ReadingSettingListener {
        void onNightModeChanged(boolean isNightMode);

        void onFontSizeChanged(int newLevel);
    }
}
