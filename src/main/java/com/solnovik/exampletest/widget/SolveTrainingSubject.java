/*
 * A compound frame that inflates a fixed layout and fills an icon, a theme text and a description
 * from its own prefixed XML attributes. The three-argument constructor does all the work, and
 * nothing updates the views afterwards.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class SolveTrainingSubject extends FrameLayout {
    public SolveTrainingSubject(Context context) {
        // This constructor skips inflation, so the frame has no children.
        super(context);
    }

    public SolveTrainingSubject(Context context, AttributeSet attrs) {
        // Passing 0 as defStyleAttr means no theme default style is applied.
        this(context, attrs,0);
    }

    public SolveTrainingSubject(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_slove_training_subject,this,true);
        // Reads the SolveTrainingSubject styleable, whose attribute names carry the st_subject_
        // prefix, separate from SolveTraining's desc, theme and img.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SolveTrainingSubject, defStyleAttr, 0);
        String desc = typedArray.getString(R.styleable.SolveTrainingSubject_st_subject_desc);
        String theme = typedArray.getString(R.styleable.SolveTrainingSubject_st_subject_theme);
        Drawable imgId = typedArray.getDrawable(R.styleable.SolveTrainingSubject_st_subject_img);
        ((ImageView)findViewById(R.id.iv_tag)).setImageDrawable(imgId);
        ((TextView)findViewById(R.id.tv_theme)).setText(theme);
        ((TextView)findViewById(R.id.tv_desc)).setText(desc);
        // Recycling comes after all three values have been read.
        typedArray.recycle();
    }
}
