package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

/**
 * Action bar for a dynamic entry. Clicks are forwarded to the Callback given to setCallback.
 */
public class KBDynamicPraiseLayout extends LinearLayout implements View.OnClickListener {
    private TextView tvPraise, tvComment, tvReward,tv_delete;
    private Callback callback;

    public KBDynamicPraiseLayout(Context context) {
        this(context, null);
    }

    public KBDynamicPraiseLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_kb_dynamic, this, true);
        setOrientation(HORIZONTAL);
        tvPraise = findViewById(R.id.tv_praise);
        tvComment = findViewById(R.id.tv_comment);
        tvReward = findViewById(R.id.tv_reward);
        tv_delete = findViewById(R.id.tv_delete);
        tvComment.setOnClickListener(this);
        tvPraise.setOnClickListener(this);
        tvReward.setOnClickListener(this);
        tv_delete.setOnClickListener(this);

    }


    public void setPraise(String praiseCount) {
        tvPraise.setText(praiseCount);
    }

    /**
     * Zero or a negative count shows blank text instead of "0".
     */
    public void setComment(int commentCount) {
        if (commentCount > 0) {
            tvComment.setText(String.valueOf(commentCount));
        } else {
            tvComment.setText("");
        }
    }

    /**
     * Unlike the comment count, zero is shown as "0".
     */
    public void setReward(int rewardCount) {
        tvReward.setText(String.valueOf(rewardCount));
    }

    @Override
    public void onClick(View v) {
        // With no callback, clicks do nothing.
        if (callback == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_comment:
                callback.comment();
                break;
            case R.id.tv_praise:
                callback.praise();
                break;
            case R.id.tv_reward:
                callback.reward();
                break;
                case R.id.tv_delete:
                callback.delete();
                break;

        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void praise();

        void comment();

        void reward();
        void delete();
    }
}
