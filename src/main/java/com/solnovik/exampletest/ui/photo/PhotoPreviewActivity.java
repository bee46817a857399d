/*
 * Shows one image full screen in a zoomable PhotoView and closes on a tap. start passes the image
 * URL in the "imageUrl" extra, and initData reads it back and loads it with Glide.
 */
package com.solnovik.exampletest.ui.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

/**
 * 图片预览界面
 */
public class PhotoPreviewActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        // requestWindowFeature must run before the content view is set, so this relies on
        // getLayoutId being called before the layout is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
        return R.layout.activity_photo_preview;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The screen has no presenter; it only displays the image named in its intent.
        return null;
    }

    @Override
    protected void initData() {
        String imageUrl = getIntent().getStringExtra("imageUrl");
        PhotoView photoView = findViewById(R.id.photo_view);
        // When the extra is missing, nothing is loaded, but the tap-to-close listener is still
        // attached.
        if (imageUrl != null) {
            Glide.with(PhotoPreviewActivity.this).load(imageUrl).into(photoView);
        }
        // A tap anywhere on the image takes the same path as the back key.
        photoView.setOnClickListener(v -> goBack(v));
    }

    private void goBack(View view) {
        onBackPressed();
    }

    public static void start(Context context, String url){
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra("imageUrl", url);
        context.startActivity(intent);
    }
}
