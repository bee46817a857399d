/*
 * Horizontal row that inflates four text views and sends a click on any of them to the matching
 * method of one listener. The setters only change the text that is displayed. Clicks are dropped
 * while no listener is set, so setCallback can be called at any time after construction.
 */
package com.solnovik.exampletest.widget.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

public class KBDynamicPraiseLayout extends LinearLayout implements View.OnClickListener {

    private TextView praiseView , commentView , rewardView , shareView;
    private DynamicPraiseListener callback;

    public KBDynamicPraiseLayout(Context context) {
        this(context,null);
    }

    public KBDynamicPraiseLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_kb_dynamic,this,true);
        setOrientation(HORIZONTAL);

        praiseView = findViewById(R.id.tv_praise);
        commentView = findViewById(R.id.tv_comment);
        rewardView = findViewById(R.id.tv_reward);
        shareView = findViewById(R.id.tv_share);

        commentView.setOnClickListener(this);
        praiseView.setOnClickListener(this);
        rewardView.setOnClickListener(this);
        shareView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click before setCallback, or after the callback is set to null, is ignored rather than
        // queued.
        if(callback==null){
            return;
        }
        // Dispatch is by view ID, so the four IDs must match the inflated layout; any other ID
        // falls through the switch and does nothing.
        switch (v.getId()){
            case R.id.tv_praise:
                callback.onPraiseClick();
                break;
            case R.id.tv_comment:
                callback.onCommentClick();
                break;
            case R.id.tv_reward:
                callback.onRewardClick();
                break;
            case R.id.tv_share:
                callback.onShareClick();
                break;
        }
    }

    public void setCallback(DynamicPraiseListener callback) {
        this.callback = callback;
    }

    /**
     * A zero or negative count shows an empty label instead of a number: 3 shows "3", while 0 and
     * -1 show nothing.
     */
    public void setComment(int commentNum){
        if(commentNum>0){
            commentView.setText(String.valueOf(commentNum));
        }else{
            commentView.setText("");
        }
    }

    /**
     * The text is shown exactly as given; no zero check or number formatting happens here.
     */
    public void setPraise(String praiseResource){
        praiseView.setText(praiseResource);
    }

    /**
     * Unlike setComment, every value is shown as a number, including 0 and negative values.
     */
    public void setReward(int rewardNum){
        rewardView.setText(String.valueOf(rewardNum));
    }

    /**
     * One method for each of the four buttons, called from onClick when that button is tapped.
     */
    public interface DynamicPraiseListener{
        void onPraiseClick();
        void onCommentClick();
        void onRewardClick();
        void onShareClick();
    }
}
