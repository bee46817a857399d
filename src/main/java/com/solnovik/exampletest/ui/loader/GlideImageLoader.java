/*
 * Supplies the banner library's ImageLoader with Glide loads, drawn either plain or with rounded
 * corners. isRound is fixed at construction; the no-argument constructor leaves it false, which
 * gives plain images. path is passed to Glide unchanged, so any model type Glide accepts, such as
 * a URL string or a resource id, works.
 */
package com.solnovik.exampletest.ui.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    private boolean isRound;

    public GlideImageLoader(boolean isRound) {
        this.isRound = isRound;
    }

    public GlideImageLoader() {

    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // The application context is used for both branches, so requests are not tied to the
        // lifecycle of the screen that hosts the banner.
        if(!isRound){
            /**
             注意：
             1.图片加载器由自己选择，这里不限制，只是提供几种使用方法
             2.返回的图片路径为Object类型，由于不能确定你到底使用的那种图片加载器，
             传输的到的是什么格式，那么这种就使用Object接收和返回，你只需要强转成你传输的类型就行，
             切记不要胡乱强转！
             */
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }else{
            // RoundedCorners(20) rounds each corner with a radius of 20 pixels on the loaded
            // bitmap before it is shown.
            Glide.with(context.getApplicationContext())
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(imageView);
        }
    }

}
