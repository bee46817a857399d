package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.BitmapUtils;

public class ImageLayout extends LinearLayout {

   private String image;
   private ImageView iv_item;
   private Context context;


    /**
     * context is assigned only on this path; the other constructors leave it null.
     */
    public ImageLayout(Context context) {
        this(context, null);
        this.context=context;
    }

    public ImageLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * Inflated views attach to this layout, stacked vertically.
     */
    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_item_image, this, true);
        setOrientation(LinearLayout.VERTICAL);
        iv_item=findViewById(R.id.iv_item);

    }

    /**
     * Loading is left to BitmapUtils; this only forwards the string and target view.
     */
    public void setImage(String image) {
        BitmapUtils.loadImage(image,iv_item);

    }
}
