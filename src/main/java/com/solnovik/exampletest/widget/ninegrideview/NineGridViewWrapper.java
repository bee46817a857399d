package com.solnovik.exampletest.widget.ninegrideview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One picture cell of a picture grid.
 */
public class NineGridViewWrapper extends AppCompatImageView {

    public NineGridViewWrapper(Context context) {
        super(context);
    }
}
