/*
 * Shows one practice question per row, with a "n/total" counter, key point, title, source, an
 * optional image that opens a preview, an answer box and an elapsed-time chronometer. Edits to the
 * answer box are written back into the row's bean by a TextWatcher. The watcher is kept in the
 * EditText's tag, so a rebound view can detach it before new text is loaded, and it is attached
 * only while the box has focus. Every chronometer tick formats the elapsed time and passes it to
 * the optional OnTimeChangedListener.
 */
package com.solnovik.exampletest.adapter.ashore;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.ashore.PairPracticeBean;
import com.solnovik.exampletest.ui.photo.PhotoPreviewActivity;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

public class PairPracticeAdapter extends BaseQuickAdapter<PairPracticeBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * The total shown after the slash in every counter. It is fixed at construction.
     */
    private int topicCount;
    private OnTimeChangedListener timeListener;

    public PairPracticeAdapter(@Nullable List<PairPracticeBean.DataBean.RowsBean> data, int topicCount) {
        super(R.layout.adapter_pair_practice, data);
        this.topicCount = topicCount;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PairPracticeBean.DataBean.RowsBean item) {
        // For example, position 2 with topicCount 10 gives "3/10".
        SpannableString spannableString = new SpannableString((helper.getAdapterPosition() + 1) + "/" + topicCount);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0078FF"));
        // Only the position part of the counter text is coloured.
        spannableString.setSpan(foregroundColorSpan, 0, String.valueOf(helper.getAdapterPosition() + 1).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tv_topic_num, spannableString);
        helper.setText(R.id.tv_keyPoint, helper.itemView.getContext().getResources().getString(R.string.key_points) + item.getKeyPoint());
        helper.setText(R.id.tv_des, item.getTitle());
        helper.setText(R.id.tv_topicFrom, "来源:" + item.getTopicFrom());
        // Only the first title file is shown and previewed. Here setGone(..., true) makes the
        // image visible.
        if (item.getTitleFileList() != null && item.getTitleFileList().size() > 0) {
            helper.setGone(R.id.imageView, true);
            Glide.with(helper.itemView.getContext()).load(item.getTitleFileList().get(0).getPath_()).into((ImageView) helper.getView(R.id.imageView));
            helper.getView(R.id.imageView).setOnClickListener(v -> {
                // The lambda captures this item, so a recycled view opens the path of the item it
                // was last bound to.
                PhotoPreviewActivity.start(helper.itemView.getContext(), item.getTitleFileList().get(0).getPath_());
            });
        } else {
            helper.setGone(R.id.imageView, false);
        }
        final EditText editText = helper.getView(R.id.et_context);
        LogUtils.logDebugTagged("eeeee1",item.getUserAnswer());
        // The previous bind's watcher is removed first, so the setText below cannot write this
        // row's text into the earlier row's bean.
        if (editText.getTag(R.id.et_context) instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag(R.id.et_context));
        }
        // No watcher is attached at this point, so loading the stored answer does not rewrite the
        // item.
        editText.setText(item.getUserAnswer());
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the box has focus are saved, trimmed. Text set by code on
                // an unfocused box is ignored.
                if (editText.hasFocus()) {
                    LogUtils.logDebugTagged("eeeee",s.toString().trim()+helper.getLayoutPosition());
                    item.setUserAnswer(s.toString().trim());
                }
            }
        };
        // The tag keeps this watcher so the next bind of this view can find it and remove it.
        editText.setTag(R.id.et_context, textWatcher);
        // A view rebound while already focused gets no focus-change event, so its watcher is
        // attached here instead.
        if (editText.hasFocus()) {
            editText.addTextChangedListener(textWatcher);
        }
        // Setting a new focus listener on each bind replaces the previous row's handler and its
        // watcher reference.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.addTextChangedListener(textWatcher);
                } else {
                    editText.removeTextChangedListener(textWatcher);
                }
            }
        });

        final Chronometer chronometer = helper.getView(R.id.chronometer);
        // The base uses wall-clock milliseconds to match the custom formatter below. Without a
        // reset, a base already set here on the view keeps counting.
        if (item.isResetClock() || chronometer.getTag(R.id.chronometer) == null) {
            chronometer.setTag(R.id.chronometer, Boolean.TRUE);
            chronometer.setBase(System.currentTimeMillis());
            chronometer.setText("00:00");
        }
        // start is called on every bind. The tick listener is replaced so ticks use this adapter's
        // formatter.
        chronometer.start();
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                formatElapsedTime(chronometer, chronometer);
            }
        });


    }

    /**
     * 重新开始计时
     */
    public void startChronometer(Chronometer chronometer) {
        // Unlike convert, this always resets to zero. It uses the same wall-clock base that the
        // tick formatter expects.
        chronometer.setBase(System.currentTimeMillis());
        chronometer.setText("00:00");
        chronometer.start();
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                formatElapsedTimeOnTick(chronometer, chronometer);
            }
        });
    }

    private void formatElapsedTime(Chronometer chronometer, Chronometer chm) {
        // Elapsed milliseconds are measured from the wall-clock base. For example, 3,725,000 ms
        // gives hours 1, a remainder of 125,000, minutes 2 and seconds 5, shown as "01:02:05".
        long ss = System.currentTimeMillis() - chm.getBase();
        long hours = ss / 3600000;
        String hh = hours >= 10 ? hours + "" : "0" + hours;
        ss = ss - hours * 3600000;
        String mm = ss / 60000 >= 10 ? ss / 60000 + "" : "0" + ss / 60000;
        ss = (ss - ss / 60000 * 60000) / 1000;
        String ss1 = ss >= 10 ? "" + ss : "0" + ss;
        // Hours appear only from one hour on. Below that the text is mm:ss, for example 65,000 ms
        // shows "01:05".
        chronometer.setText(hours > 0 ? hh + ":" + mm + ":" + ss1 : mm + ":" + ss1);
        // The listener gets the displayed text once per tick.
        if (timeListener != null)
            timeListener.onElapsedTimeChanged(chronometer.getText().toString());
    }

    private void formatElapsedTimeOnTick(Chronometer chronometer, Chronometer chm) {
        // This is the same computation as formatElapsedTime and runs on the ticks started by
        // startChronometer.
        long ss = System.currentTimeMillis() - chm.getBase();
        long hours = ss / 3600000;
        String hh = hours >= 10 ? hours + "" : "0" + hours;
        ss = ss - hours * 3600000;
        String mm = ss / 60000 >= 10 ? ss / 60000 + "" : "0" + ss / 60000;
        ss = (ss - ss / 60000 * 60000) / 1000;
        String ss1 = ss >= 10 ? "" + ss : "0" + ss;
        chronometer.setText(hours > 0 ? hh + ":" + mm + ":" + ss1 : mm + ":" + ss1);
        if (timeListener != null)
            timeListener.onElapsedTimeChanged(chronometer.getText().toString());
    }

    public void setTimeListener(OnTimeChangedListener listener) {
        // An optional listener. Without it ticks only update the chronometer text.
        this.timeListener = listener;
    }

    public interface OnTimeChangedListener {
        public void onElapsedTimeChanged(String elapsedTime);
    }
}
