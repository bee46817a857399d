/*
 * A compound row that inflates a fixed layout and fills its icon, theme text and description from
 * custom XML attributes. The values are read once, in the three-argument constructor, and this
 * class offers no setters to change them later.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class SolveTraining extends RelativeLayout {
    public SolveTraining(Context context) {
        // Only the attribute constructors inflate the layout, so an instance made this way has no
        // children.
        super(context);
    }

    public SolveTraining(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no theme default style is applied.
        this(context, attrs,0);
    }

    public SolveTraining(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_slove_training,this,true);
        // With both default style arguments at 0, only the XML attributes supply values, and any
        // that are missing read as null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SolveTraining, defStyleAttr, 0);
        String desc = typedArray.getString(R.styleable.SolveTraining_desc);
        String theme = typedArray.getString(R.styleable.SolveTraining_theme);
        Drawable imgId = typedArray.getDrawable(R.styleable.SolveTraining_img);

        ((ImageView)findViewById(R.id.iv_tag)).setImageDrawable(imgId);
        ((TextView)findViewById(R.id.tv_theme)).setText(theme);
        ((TextView)findViewById(R.id.tv_desc)).setText(desc);

        // The TypedArray is recycled only after the last read, because the system may reuse it
        // once it is returned.
        typedArray.recycle();
    }
}
