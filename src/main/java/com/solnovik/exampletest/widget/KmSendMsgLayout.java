/*
 * A vertical chat input bar that switches between typing, voice recording and an extra "more"
 * panel, and reports events to one optional KmSendCallback. Typed text is sent when the keyboard
 * reports send or done, or on an Enter key-down; the text is handed to onMsgSend and the field is
 * then cleared. onSendTouch fires 200 ms after any click on the bar's icons. It also fires from
 * initLayoutChange when a watched view's bottom edge moves up by more than a third of the screen
 * height. The selected state of the voice and more icons is the only record of which mode is on.
 */
package com.solnovik.exampletest.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.debug.InteractionUser;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.widget.AudioRecordButton;

/**
 * @describe 消息发送输入布局
 */
public class KmSendMsgLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Set through setKmSendCallback and may stay null; every call site checks for null, so events
     * raised before a callback is registered are dropped.
     */
    private KmSendCallback kmSendCallback;
    private ImageView ivVoice, ivExpression, ivMore;
    private EditText etMsg;
    private AudioRecordButton tvVoice;
    private FrameLayout flMore;

    public KmSendMsgLayout(Context context) {
        this(context, null);
    }

    public KmSendMsgLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        // Attaching the inflated children directly into this LinearLayout is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_km_send_msg, this, true);
        setOrientation(LinearLayout.VERTICAL);
        ivVoice = findViewById(R.id.iv_voice);
        ivExpression = findViewById(R.id.iv_smile);
        ivMore = findViewById(R.id.iv_more);
        flMore = findViewById(R.id.fl_send_more);
        tvVoice = findViewById(R.id.tv_voice);
        etMsg = findViewById(R.id.et_msg);
        ivVoice.setOnClickListener(this);
        ivExpression.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        tvVoice.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        break;
                }
                return false;
            }
        });
        etMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns false, leaving the default editor handling in place, unless the action
                // is send or done, or a non-null event is an Enter key-down; for example,
                // IME_ACTION_NEXT with a null event, or an Enter key-up, is not handled.
                if (actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_DONE
                    && (event == null || KeyEvent.KEYCODE_ENTER != event.getKeyCode() || event.getAction() != KeyEvent.ACTION_DOWN)) {
                    return false;
                }
                // This is the untrimmed text, unlike getMsg; TextUtils.isEmpty only rejects length
                // zero, so "  " counts as a message and is sent.
                String msg = etMsg.getText().toString();
                if (!TextUtils.isEmpty(msg)) {
                    InteractionUser user = new InteractionUser();
                    user.setMine(true);
                    user.setName("我自己");
                    user.setInteraction(msg + " !!!");
                    KeyboardUtils.hideSoftInput(etMsg, getContext().getApplicationContext());
                    if (null != kmSendCallback) {
                        kmSendCallback.onMsgSend(msg);
                    }
                    // Cleared only after the callback returns, so the callback can still read the
                    // field's text.
                    etMsg.setText("");
                }
                // Returns true even for empty text, so every send/done/Enter action is consumed
                // here.
                return true;
            }
        });
        tvVoice.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinished(float seconds, String filePath) {
                // Only logs the recording length and file path; nothing is passed to the callback.
                LogUtil.i("onFinished", seconds + " " + filePath);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The smile case does nothing itself but still falls through to the delayed callback
        // below.
        switch (v.getId()) {
            case R.id.iv_smile:
                break;
            case R.id.iv_more:
                // The icon's current selected state decides the toggle: an unselected icon opens
                // the panel, a selected one closes it.
                showMore(!ivMore.isSelected());
                KeyboardUtils.hideSoftInput(etMsg, getContext().getApplicationContext());
                break;
            case R.id.iv_voice:
                showVoice(!ivVoice.isSelected());
                KeyboardUtils.hideSoftInput(etMsg, getContext().getApplicationContext());
                break;
        }
        // Posted 200 ms later on this view's queue, so it runs after the visibility changes and
        // the keyboard-hide request above.
        postDelayed(
            new Runnable() {
                @Override
                public void run() {
                    if (null != kmSendCallback) {
                        kmSendCallback.onSendTouch();
                    }
                }
            }, 200);
    }

    /**
     * Example with voice=true: the voice button becomes visible, the text is cleared and the
     * editor is hidden, and the more panel is closed with its icon unselected.
     */
    private void showVoice(boolean voice) {
        ivVoice.setSelected(voice);
        tvVoice.setVisibility(voice ? VISIBLE : GONE);
        etMsg.setText("");
        etMsg.setVisibility(voice ? GONE : VISIBLE);
        showMore(false);
    }

    private void showMore(boolean more) {
        ivMore.setSelected(more);
        flMore.setVisibility(more ? VISIBLE : GONE);
        // The editor stays disabled as long as the more panel is open.
        etMsg.setEnabled(!more);
    }

    public String getMsg() {
        // Trimmed, so "  hi " gives "hi".
        return etMsg.getText().toString().trim();
    }

    public void setKmSendCallback(KmSendCallback kmSendCallback) {
        this.kmSendCallback = kmSendCallback;
    }

    /**
     * 输入法弹起监听（当view-》layout高度变化），需要在有输入法显示的地方监听，获取的activity,view 都要是同一个
     */
    public void initLayoutChange(Activity activity, final View view) {
        /**
         * 键盘的高度，相当于当屏幕高度的 1/3
         */
        int unKeyboardHeight = MediaViewUtils.getScreenHeight(activity) / 3;
        // Example with a 1920 px screen: the threshold is 640, so a bottom change from 1920 to
        // 1200 (720) fires onSendTouch, while 1920 to 1500 (420) or any growth does not. Zero
        // bottoms are skipped, so the first layout does not fire. Each call adds another listener,
        // and none is ever removed.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > unKeyboardHeight) {
                    if (null != kmSendCallback) {
                        kmSendCallback.onSendTouch();
                    }
                }
            }
        });
    }

    /**
     * onMsgSend gets the raw, untrimmed editor text; onSendTouch carries no data.
     */
    public interface KmSendCallback {
        void onMsgSend(String msg);

        void onSendTouch();
    }
}
