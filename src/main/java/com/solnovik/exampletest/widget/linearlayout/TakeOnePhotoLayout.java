/*
 * Single-photo slot that switches between an empty add state and a picture state, where the image
 * is shown along with a re-add control. It starts in the add state. setBitmap and setPicture load
 * an image into the picture view through Glide and switch to the picture state. Once a picture is
 * shown, nothing in this class goes back to the add state. All three controls report clicks to one
 * listener, and a picture click carries the last path given to setPicture.
 */
package com.solnovik.exampletest.widget.linearlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.MediaViewUtils;

public class TakeOnePhotoLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Only setPicture sets this field; after setBitmap, a picture click reports the previous path,
     * or null if setPicture was never called.
     */
    private String picturePath;
    private ImageView pictureView;
    private FrameLayout addPictureLayout , addAgainLayout;

    private PhotoActionListener listener;

    public TakeOnePhotoLayout(Context context) {
        this(context,null);
    }

    public TakeOnePhotoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_take_one_photo,this,true);

        setOrientation(HORIZONTAL);

        pictureView = findViewById(R.id.iv_picture);
        addPictureLayout = findViewById(R.id.fl_add_picture);
        addAgainLayout = findViewById(R.id.fl_add_picture_again);

        // Applying the add state here means a fresh view shows only the add control, before any
        // image is set.
        showAddState();

        pictureView.setOnClickListener(this);
        addPictureLayout.setOnClickListener(this);
        addAgainLayout.setOnClickListener(this);
    }

    /**
     * The add state and the picture state are exact opposites: the add control is visible only
     * when the picture and the re-add control are gone.
     */
    private void showAddState(){
        pictureView.setVisibility(GONE);
        addPictureLayout.setVisibility(VISIBLE);
        addAgainLayout.setVisibility(GONE);
    }

    private void showPictureState(){
        pictureView.setVisibility(VISIBLE);
        addPictureLayout.setVisibility(GONE);
        addAgainLayout.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no listener is set.
        if(listener==null){
            return;
        }
        switch (v.getId()){
            case R.id.iv_picture:
                listener.onPictureClick(picturePath);
                break;
            case R.id.fl_add_picture:
                listener.onAddClick();
                break;
            case R.id.fl_add_picture_again:
                listener.onAddAgainClick();
                break;
        }
    }

    /**
     * The image is center-cropped and uses the placeholder and error images. The state switches at
     * once, while Glide loads in the background, so the placeholder shows until the bitmap
     * arrives.
     */
    public void setBitmap(Bitmap bmp){
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.load_error)
                .centerCrop()
                .placeholder(R.mipmap.load_placeholder);

        Glide.with(getContext())
                .load(bmp)
                .apply(options)
                .into(pictureView);

        showPictureState();
    }

    public void setMyOnClickListener(PhotoActionListener myOnClickListener){
        this.listener = myOnClickListener;
    }

    /**
     * The image is loaded as a bitmap into a custom target so it can be wrapped in a drawable with
     * an 8dp corner radius; unlike setBitmap, no centerCrop is applied.
     */
    public void setPicture(String picturePath){
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.load_error)
                .placeholder(R.mipmap.load_placeholder);

        Glide.with(getContext())
                .asBitmap()
                .load(picturePath)
                .apply(options)
                .into(new BitmapImageViewTarget(pictureView){
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overriding setResource replaces the target's default step of setting the
                        // bitmap on the view, so only the rounded drawable is displayed.
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(TakeOnePhotoLayout.this.getContext().getResources(), resource);
                        drawable.setCornerRadius(MediaViewUtils.dipToPx(8.0F));
                        pictureView.setImageDrawable(drawable);
                    }
                });

        // The path is stored before loading finishes, so a click while the image is still loading
        // already reports it.
        this.picturePath = picturePath;

        showPictureState();
    }

    public interface PhotoActionListener{

        void onPictureClick(String picturePath);
        void onAddClick();
        void onAddAgainClick();

    }
}
