/*
 * Shows one image full screen in a SmoothImageView that animates from an on-screen rectangle given
 * by the caller. initView reads the image URL and the rectangle's x, y, width and height from the
 * launching intent's extras, hands the rectangle to the view, then loads the image with Glide into
 * it. The activity finishes itself when the view reports a completed transform in mode 2, and
 * turns off the window transition while finishing.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.widget.SmoothImageView;

public class ImagesDetailActivity extends BaseActivity {

    private static final String TAG = "ImagesDetailActivity";

    /**
     * Extra keys callers must put on the intent they pass to show, start or launch; the URL is a
     * string, the other four are ints.
     */
    public static final String INTENT_IMAGE_URL_TAG = "INTENT_IMAGE_URL_TAG";
    public static final String INTENT_IMAGE_X_TAG = "INTENT_IMAGE_X_TAG";
    public static final String INTENT_IMAGE_Y_TAG = "INTENT_IMAGE_Y_TAG";
    public static final String INTENT_IMAGE_W_TAG = "INTENT_IMAGE_W_TAG";
    public static final String INTENT_IMAGE_H_TAG = "INTENT_IMAGE_H_TAG";


    @BindView(R.id.images_detail_smooth_image)
    SmoothImageView mSmoothImageView;

    //*************************** bind value start ***************************

    private String mImageUrl;
    private int mLocationX;
    private int mLocationY;
    private int mWidth;
    private int mHeight;

    //**************************** bind value end ****************************

    @Override
    protected int getLayoutId() {
        return R.layout.activity_images_detail;
    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Missing keys leave defaults: getString gives null and getInt gives 0.
     */
    protected void getBundleExtras(Bundle extras) {
        mImageUrl = extras.getString(INTENT_IMAGE_URL_TAG);
        mLocationX = extras.getInt(INTENT_IMAGE_X_TAG);
        mLocationY = extras.getInt(INTENT_IMAGE_Y_TAG);
        mWidth = extras.getInt(INTENT_IMAGE_W_TAG);
        mHeight = extras.getInt(INTENT_IMAGE_H_TAG);
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }

        // The argument order is width, height, x, y, unlike the order of the extras.
        mSmoothImageView.setOriginalInfo(mWidth, mHeight, mLocationX, mLocationY);
        mSmoothImageView.setOnTransformListener(new SmoothImageView.TransformListener() {
            @Override
            public void onTransformComplete(int mode) {
                if (mode == 2) {
                    finish();
                }
            }
        });
        mSmoothImageView.setOnPhotoTapListener(null);

        Glide.with(this).load(mImageUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mSmoothImageView.setImageDrawable(resource);
            }
        });
    }

    /**
     * The intent is started as given, so the caller must target this class and supply the extras;
     * a null context does nothing. start and launch only forward here.
     */
    public static void show(Context context, Intent intent){
        if(context!=null){
            context.startActivity(intent);
        }
    }

    public static void start(Context context, Intent intent){
        show(context, intent);
    }

    public static void launch(Context context, Intent intent){
        show(context, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only when the activity is going away is the pending transition set to none, so no system
        // animation plays on exit.
        if (isFinishing()) {
            overridePendingTransition(0, 0);
        }
    }
}
