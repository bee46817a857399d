/*
 * Static helpers that start Glide loads into an ImageView from a URL, a drawable resource or a
 * Drawable. Most of them use R.mipmap.load_place_long as both placeholder and error image, and
 * most turn off the transition with dontAnimate. Variants add rounded corners through
 * RoundedCornersTransform or RoundedCorners, add a circle crop, or resize the view before loading.
 * Several take their options from createDefaultOptions or createTransformOptions, which build a
 * new RequestOptions on each call.
 */
package com.solnovik.exampletest.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.ImageBean;
import com.solnovik.exampletest.glide.transformation.RoundedCornersTransform;
import com.solnovik.exampletest.utils.MediaViewUtils;

public class ImageLoader {
	
	/**
	 * Each call builds a new instance, so placeholder and error settings that a caller chains on
	 * it affect only that one load.
	 */
	public static RequestOptions createTransformOptions(int radius) {
		RequestOptions defaultOptions = new RequestOptions();
		defaultOptions.transform(new RoundedCornersTransform(radius));//添加圆角处理
		return defaultOptions;
	}

	/**
	 * An empty options object that the callers fill with their placeholder and error images.
	 */
	public static RequestOptions createDefaultOptions() {
		return new RequestOptions();
	}

	/**
	 * 使用Glide加载资源图片
	 */
	public static void loadResId(Context context, @DrawableRes int drawableId, final ImageView imageView) {
		// The resource id itself is the model, and load_place_long covers both the loading and the
		// failure states.
		Glide.with(context)
				.load(drawableId)
				.dontAnimate()
				.apply(createDefaultOptions()
				        .placeholder(R.mipmap.load_place_long)
				        .error(R.mipmap.load_place_long))
				.into(imageView);
	}

	/**
	 * 使用Glide加载图片
	 */
	public static void loadUrl(Context context, String url, final ImageView imageView) {
		Glide.with(context)
				.load(url)
				.dontAnimate()
				.apply(createDefaultOptions()
				        .placeholder(R.mipmap.load_place_long)
				        .error(R.mipmap.load_place_long))
				.into(imageView);
	}

	/**
	 * No dontAnimate here, so the default transition is kept; ic_user is shown while loading and
	 * on failure.
	 */
	public static void loadAvatar(Context context, String url, final ImageView imageView){
		Glide.with(context)
				.load(url)
				.apply(new RequestOptions()
						.circleCrop()
						.placeholder(R.mipmap.ic_user)
						.error(R.mipmap.ic_user))
				.into(imageView);
	}

	/**
	 * 使用Glide加载图片,支持圆角
	 */
	public static void loadUrlWithTransform(Context context, String url,int radius, final ImageView imageView) {
		Glide.with(context)
				.load(url)
				.dontAnimate()
				.apply(createTransformOptions(radius)
						.placeholder(R.mipmap.load_place_long)
						.error(R.mipmap.load_place_long))
				.into(imageView);
	}

	/**
	 * 使用Glide加载Drawable,支持圆角
	 */
	public static void loadDrawable(Context context, Drawable  drawable, int radius, final ImageView imageView) {
		// The Drawable is the model, so it goes through the same placeholder, error and corner
		// options as a URL load.
		Glide.with(context)
				.load(drawable)
				.dontAnimate()
				.apply(createTransformOptions(radius)
						.placeholder(R.mipmap.load_place_long)
						.error(R.mipmap.load_place_long))
				.into(imageView);
	}


	/**
	 * 使用Glide加载图片,支持圆角
	 */
	public static void loadUrlRounded(final Context context, String url, int radius, final ImageView imageView) {
		// Builds the same request as loadUrlWithTransform.
		Glide.with(context)
				.load(url)
				.dontAnimate()
				.apply(createTransformOptions(radius)
						.placeholder(R.mipmap.load_place_long)
						.error(R.mipmap.load_place_long))
				.into(imageView);
	}

	/**
	 * 使用Glide加载图片,并自动缩放至指定大小
	 */
	public static void loadScaledBean(Context context, float scale, ImageBean bean, ImageView imageView){
		if(bean!=null && !bean.isEmpty()){
			// The view gets a fraction of the screen width, and the bean's aspect ratio gives the
			// height. With a 1080 pixel screen, scale 0.5 and an 800 by 600 bean, width is 540 and
			// height is 540 * 600 / 800 = 405; multiplying before dividing keeps integer
			// precision.
			int width = (int) (MediaViewUtils.getScreenWidth(context)*scale);
			int height = width * bean.getHeight() / bean.getWidth();
			// The new size is set on the view before loadUrl starts the request, so the load sees
			// the resized view.
			ViewGroup.LayoutParams lp = imageView.getLayoutParams();
			lp.width = width;
			lp.height = height;
			imageView.setLayoutParams(lp);
			loadUrl(context, bean.getUrl(), imageView);
		}
	}

	/**
	 * 通过glide加载圆角图片
	 */
	public static void loadUrlWithPlaceholder(ImageView imageView,
	                                          String url,
	                                          @DrawableRes int placeHolderId,
	                                          @DrawableRes int errorDrawableId,
	                                          int radius) {
		// errorDrawableId serves both as the error image and as the resource of a second request,
		// rounded with the same radius, which is passed to thumbnail.
		Glide.with(imageView.getContext())
				.load(url)
				.apply(new RequestOptions()
						.placeholder(placeHolderId)
						.error(errorDrawableId)
						.centerCrop()
						.transform(new RoundedCornersTransform(radius)))
				.dontAnimate()
				.thumbnail(buildResourceRequest(imageView.getContext(), errorDrawableId, radius))
				.into(imageView);
	}




	/**
	 * bitmapTransform builds a new options object that holds only the RoundedCorners
	 * transformation.
	 */
	public static void loadUrlWithCorners(Context context,
	                                      String url,
	                                      ImageView imageView,
	                                      int radius) {
		// Uses class RoundedCorners with the radius instead of RoundedCornersTransform, and sets no placeholder
		// or error image.
		Glide
				.with(context)
				.load(url)
				.apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
				.into(imageView);
	}

	/**
	 * Returns the request without starting it; loadUrlWithPlaceholder passes it to thumbnail.
	 */
	public static RequestBuilder<Drawable> buildResourceRequest(Context context, @DrawableRes int resourceId, int radius) {
		RequestManager mGlide = Glide.with(context);
		return mGlide
				.load(resourceId)
				.dontAnimate()
				.apply(new RequestOptions()
						.centerCrop()
						.transform(new RoundedCornersTransform(radius)));
	}


}
