package com.solnovik.exampletest.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.DynamicImagesAdapter;

import java.util.List;

/**
 * Picks a fixed layout for 1 to 4 images and a three-column grid for 5 or more.
 */
public class ImagesLayout extends FrameLayout {

    public ImagesLayout(@NonNull Context context) {
        this(context, null);

    }

    public ImagesLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagesLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * images must be non-null. Old children are cleared first, so repeated calls replace the
     * display instead of stacking layouts.
     */
    public void setData(List<String> images) {
        removeAllViews();
        switch (images.size()) {
            // An empty list leaves the view empty.
            case 0:
                return;
            case 1:
                addSingle(images.get(0));
                break;
            case 2:
                addTwo(images.get(0),images.get(1));
                break;
            case 3:
                addThree(images.get(0),images.get(1),images.get(2));
                break;
            case 4:
                addFour(images.get(0),images.get(1),images.get(2),images.get(3));
                break;
            default:
                addMore(images);
                break;
        }
    }

    /**
     * Only the single-image path skips an empty URL; the other paths load whatever they get.
     */
    private void addSingle(String image){
        if(TextUtils.isEmpty(image)){
            return;
        }
        // After removeAllViews this is the only child, so the iv_* lookups below hit the views
        // just inflated.
        LayoutInflater.from(getContext()).inflate(R.layout.item_kb_image_one, this, true);
        Glide.with(getContext()).load(image)
                .into((ImageView) findViewById(R.id.iv_one));
    }


    private void addTwo(String image1,String image2){
        LayoutInflater.from(getContext()).inflate(R.layout.item_kb_image_two, this, true);
        Glide.with(getContext()).load(image1)
                .into((ImageView) findViewById(R.id.iv_one));
        Glide.with(getContext()).load(image2)
                .into((ImageView) findViewById(R.id.iv_two));
    }

    private void addThree(String image1,String image2,String image3){
        LayoutInflater.from(getContext()).inflate(R.layout.item_kb_image_three, this, true);
        Glide.with(getContext()).load(image1)
                .into((ImageView) findViewById(R.id.iv_one));
        Glide.with(getContext()).load(image2)
                .into((ImageView) findViewById(R.id.iv_two));
        Glide.with(getContext()).load(image3)
                .into((ImageView) findViewById(R.id.iv_three));
    }

    public void addFour(String image1,String image2,String image3,String image4){
        LayoutInflater.from(getContext()).inflate(R.layout.item_kb_image_four, this, true);
        Glide.with(getContext()).load(image1)
                .into((ImageView) findViewById(R.id.iv_one));
        Glide.with(getContext()).load(image2)
                .into((ImageView) findViewById(R.id.iv_two));
        Glide.with(getContext()).load(image3)
                .into((ImageView) findViewById(R.id.iv_three));
        Glide.with(getContext()).load(image4)
                .into((ImageView) findViewById(R.id.iv_four));
    }

    /**
     * Example: 7 images give three rows of 3, 3 and 1.
     */
    public void addMore(List<String> images){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_image_recyclerview, this, true);
        RecyclerView rvImages = findViewById(R.id.rv_images);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
        rvImages.setLayoutManager(layoutManager);
        DynamicImagesAdapter imagesAdapter = new DynamicImagesAdapter();
        rvImages.setAdapter(imagesAdapter);
        imagesAdapter.setData(images);
    }


}
