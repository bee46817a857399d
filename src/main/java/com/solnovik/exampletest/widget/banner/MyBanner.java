package com.solnovik.exampletest.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The goods banner of the older goods screen: a youth Banner whose page turning can be switched off.
 */
public class MyBanner extends Banner {

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAutoPlay(boolean autoPlay) {
        if (autoPlay) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }
}
