package com.solnovik.exampletest.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.f_2;
import com.bumptech.glide.v.h_2;
import com.bumptech.glide.v.l.c;
import com.bumptech.glide.v.l.j_2;
import com.solnovik.exampletest.R;
import com.luck.picture.lib.v0.e_2;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Obtain instances through getInstance; the constructor is private.
 */
public class GlideImageLoader implements com.luck.picture.lib.s0.b {
    private static GlideImageLoader instance;

    private GlideImageLoader() {
    }

    /**
     * Created lazily on first call. The second null check inside the lock stops two threads that
     * both saw null from each creating an instance.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null)
                    instance = new GlideImageLoader();
            }
        }
        return instance;
    }

    @Override
    public void a(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        f_2.D(context)
                .v()
                .b(url)
                .x0(180, 180)
                .j()
                .H0(0.5f)
                .a(new h_2()
                        .y0(R.drawable.picture_image_placeholder))
                .h1(new c(imageView) {
                    @Override
                    protected void v(Bitmap resource) {
                        // The loaded bitmap is wrapped so its corners are rounded by 8 pixels
                        // before display.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void b(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        f_2.D(context)
                .b(url)
                .k1(imageView);
    }

    @Override
    public void c(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, e_2 listener) {
        f_2.D(context)
                .v()
                .b(url)
                .h1(new j_2<Bitmap>(imageView) {
                    @Override
                    public void g(@Nullable Drawable errorDrawable) {
                        super.g(errorDrawable);
                        if (listener != null) {
                            listener.a();
                        }
                    }

                    @Override
                    public void o(@Nullable Drawable placeholder) {
                        super.o(placeholder);
                        if (listener != null) {
                            listener.b();
                        }
                    }

                    @Override
                    protected void v(@Nullable Bitmap resource) {
                        // listener.b() fires before the null check, so it runs even when no bitmap
                        // arrived.
                        if (listener != null) {
                            listener.b();
                        }
                        if (resource != null) {
                            // Exactly one of the two views is left visible, chosen from the
                            // bitmap's width and height. A null bitmap leaves both views as they
                            // were.
                            boolean eqLongImg = com.luck.picture.lib.a1.h_2.q(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.O0(com.luck.picture.lib.widget.longimage.e_2.b(resource),
                                        new com.luck.picture.lib.widget.longimage.f_2(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void d(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        f_2.D(context)
                .b(url)
                .x0(200, 200)
                .j()
                .a(new h_2()
                        .y0(R.drawable.picture_image_placeholder))
                .k1(imageView);
    }

    @Override
    public void e(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        f_2.D(context)
                .y()
                .b(url)
                .k1(imageView);
    }

    @Override
    public void f(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        f_2.D(context)
                .v()
                .b(url)
                .h1(new j_2<Bitmap>(imageView) {
                    @Override
                    protected void v(@Nullable Bitmap resource) {
                        // Same display logic as the overload that takes a listener, but without
                        // callbacks.
                        if (resource != null) {
                            boolean eqLongImg = com.luck.picture.lib.a1.h_2.q(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.O0(com.luck.picture.lib.widget.longimage.e_2.b(resource),
                                        new com.luck.picture.lib.widget.longimage.f_2(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }
}
