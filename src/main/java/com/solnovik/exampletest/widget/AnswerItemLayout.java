/*
 * Lays out one answer option as a letter tag plus text, inflated from itemanswerlayout. It also
 * holds a picture-click listener for callers to set or read.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

public class AnswerItemLayout extends LinearLayout {

    public OnPictureClickListener onPictureClickListener;
    private TextView tag;
    private TextView tag_topic;
    private LinearLayout ll_layout;


    public interface OnPictureClickListener {
        void onItemClick(String url);
    }

    public AnswerItemLayout(Context context) {
        this(context, null);
    }

    public AnswerItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.itemanswerlayout, this, true);
        tag = findViewById(R.id.tag);
        tag_topic = findViewById(R.id.tag_topic);
        ll_layout= findViewById(R.id.ll_layout);
    }

    /**
     * Indexes 0 to 4 map to the labels A: to E:. Any other index leaves the previous tag text
     * unchanged while still setting the title.
     */
    public void initItem(int index, String title) {

        switch (index) {
            case 0:
                tag.setText("A:");

                break;

            case 1:
                tag.setText("B:");
                break;

            case 2:
                tag.setText("C:");
                break;

            case 3:
                tag.setText("D:");
                break;

            case 4:
                tag.setText("E:");
                break;
        }
        tag_topic.setText(title);

        ImageView image=new ImageView(getContext());
    }


    public OnPictureClickListener getOnPictureClickListener() {
        return onPictureClickListener;
    }

    public void setOnPictureClickListener(OnPictureClickListener onPictureClickListener) {
        this.onPictureClickListener = onPictureClickListener;
    }
}
