/*
 * A horizontal widget with two states: an add-photo button on its own, or a photo thumbnail with a
 * take-another button. It starts in the add state, and setPicture and setBitmap each load an image
 * with Glide and switch to the photo state. Taps on the three views are forwarded to the
 * MyOnClickListener if one is set. A thumbnail tap passes the path last given to setPicture.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.DensityUtils;

/**
 * Describe: 上传一张照片的自定义布局
 */
public class TakeOnePhotoLayout extends LinearLayout implements View.OnClickListener {
    private ImageView ivPhoto; // 查看照片
    private FrameLayout flAdd; // 添加照片
    private FrameLayout flAddAgain;// 图片下方的 再随便拍一张
    private MyOnClickListener myOnClickListener;
    /**
     * Only setPicture sets this; setBitmap leaves it unchanged, so a thumbnail tap reports the
     * earlier path, or null.
     */
    private String path;// 本地

    public interface MyOnClickListener {
        /**
         * 添加照片
         */
        void add();

        /**
         * 再随机拍一张
         */
        void addAgain();

        /**
         * 查看照片
         *
         * @param path 图片路径
         */
        void showPicture(String path);
    }

    public TakeOnePhotoLayout(@NonNull Context context) {
        this(context, null);
    }

    public TakeOnePhotoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_take_one_photo, this, true);
        setOrientation(HORIZONTAL);
        ivPhoto = findViewById(R.id.iv_picture);
        flAdd = findViewById(R.id.fl_add_picture);
        flAddAgain = findViewById(R.id.fl_add_picture_again);
        // The views are put in the add-photo state before any image is set.
        init();
        ivPhoto.setOnClickListener(this);
        flAdd.setOnClickListener(this);
        flAddAgain.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored until setMyOnClickListener supplies a listener.
        if (null == myOnClickListener) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_add_picture:
                myOnClickListener.add();
                break;
            case R.id.fl_add_picture_again:
                myOnClickListener.addAgain();
                break;
            case R.id.iv_picture:
                // This reports the stored path, which may differ from the image now shown.
                myOnClickListener.showPicture(path);
                break;
        }
    }

    /**
     * 设置图片
     *
     * @param bitmap 图片路径
     */
    public void setPicture(final String bitmap) {
        // The error and placeholder drawables cover a failed load and a load still in progress.
        final RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.error)
                .placeholder(R.mipmap.ic_launcher);
        // Glide loads asynchronously and calls setResource with the decoded bitmap on success, and
        // the override turns that bitmap into a rounded-corner drawable.
        Glide.with(getContext()).asBitmap().load(bitmap).apply(requestOptions).into(new BitmapImageViewTarget(ivPhoto) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                circularBitmapDrawable.setCornerRadius(DensityUtils.dip2px(getContext(),8));
                ivPhoto.setImageDrawable(circularBitmapDrawable);
            }
        });
        // The path is stored right away, before the load finishes, so a tap during loading already
        // reports it.
        this.path = bitmap;
        // The state switches at once, and the placeholder shows until Glide delivers the image.
        showPicture();
    }
    public void setBitmap(Bitmap bitmap) {
        // Unlike setPicture, this crops to the center, uses a different placeholder and does not
        // round the corners.
        final RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.error)
                .centerCrop()
                .placeholder(R.mipmap.load_placeholder);
        Glide.with(getContext()).load(bitmap).apply(requestOptions).into(ivPhoto);
        // The state switches even though the load is still running.
        showPicture();
    }

    /**
     * 初始化状态
     */
    private void init() {
        ivPhoto.setVisibility(GONE);
        flAdd.setVisibility(VISIBLE);
        flAddAgain.setVisibility(GONE);
    }

    /**
     * 显示照片
     */
    private void showPicture() {
        // This is the photo state: thumbnail and take-another button visible, add button hidden.
        ivPhoto.setVisibility(VISIBLE);
        flAdd.setVisibility(GONE);
        flAddAgain.setVisibility(VISIBLE);
    }

    /**
     * 设置回调
     */
    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }
}
