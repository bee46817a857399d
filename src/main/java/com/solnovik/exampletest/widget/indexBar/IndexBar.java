package com.solnovik.exampletest.widget.indexBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The side index bar of the method training home (activity_cxe_solve_training_home). Its screen
 * binds it and calls none of its members.
 */
public class IndexBar extends View {

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
