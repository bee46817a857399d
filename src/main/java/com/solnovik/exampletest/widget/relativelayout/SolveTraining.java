/*
 * Shows an icon, a theme title and a subtitle, all taken from SolveTraining XML attributes when
 * the view is inflated from a layout.
 */
package com.solnovik.exampletest.widget.relativelayout;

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
        // Only calls super, so a view made this way has no inflated children and no attribute
        // values.
        super(context);
    }

    public SolveTraining(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolveTraining(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_slove_training, this, true);
        // Uses defStyleAttr as the default style. The indices are 0 for the subtitle, 1 for the
        // icon drawable and 2 for the theme text; missing values come back null and leave the
        // image or text empty.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SolveTraining, defStyleAttr, 0);
        String subtitle = ta.getString(0);
        String theme = ta.getString(2);
        Drawable drawable = ta.getDrawable(1);
        ImageView img = findViewById(R.id.iv_item_icon);
        img.setImageDrawable(drawable);
        TextView tv = findViewById(R.id.tv_theme);
        tv.setText(theme);
        TextView sub = findViewById(R.id.tv_subtitle);
        sub.setText(subtitle);
        // Recycled only after the last read from the array.
        ta.recycle();
    }
}
