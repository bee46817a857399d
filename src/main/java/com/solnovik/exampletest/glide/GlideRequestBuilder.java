/*
 * Wraps Glide's RequestBuilder so that every chained option and load call returns
 * GlideRequestBuilder instead of the base type. A chain that starts at GlideRequestManager.as
 * therefore keeps this type to its end. Each override calls the superclass method and casts the
 * result. The cast succeeds as long as the superclass returns this builder or a clone of it, since
 * Object.clone keeps the runtime class. The class declares no fields, and apart from
 * getDownloadOnlyRequest, which builds a File-typed copy through the copy constructor, each method
 * only delegates and casts. A typical chain sets options and a model, then calls the inherited
 * into to start the load.
 */
package com.solnovik.exampletest.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * RequestBuilder whose chained calls return GlideRequestBuilder.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
	/**
	 * Copy constructor: takes the settings of another builder and gives them the new transcode
	 * class. getDownloadOnlyRequest uses it to derive a File request from this one.
	 */
	GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	/**
	 * Called from GlideRequestManager.as. The manager's downcasts to this class rely on builders
	 * being created there.
	 */
	GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
	                                  @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	/**
	 * The key is kept with the request options and takes part in the cache identity, so a new key
	 * for the same model keeps an older cached result from being reused.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key key) {
		return (GlideRequestBuilder<TranscodeType>) super.signature(key);
	}

	/**
	 * The annotation limits the factor to 0 through 1. With 0.5 and a 400 by 300 target, the load
	 * is sized for 200 by 150.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
		return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
	}

	/**
	 * The flag is handed to the superclass unchanged; true makes this request bypass the memory
	 * cache.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean isCacheable) {
		return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(isCacheable);
	}

	/**
	 * A null theme is allowed by the annotation and is passed through as is.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
		return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
	}

	/**
	 * Starts a second load of the same model at the given fraction of the target size, shown until
	 * the full load finishes. 0.25 on a 400 by 400 target gives a 100 by 100 thumbnail.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
		return (GlideRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
	}

	/**
	 * The thumbnail builder must share this builder's transcode type, so its result can stand in
	 * the same target until the main result arrives.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbRequest) {
		return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbRequest);
	}

	/**
	 * Adds to the listeners already registered, whereas listener replaces them.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
		return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
	}

	@SafeVarargs
	@Override
	@CheckResult
	@NonNull
	public final GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
		return (GlideRequestBuilder<TranscodeType>) super.thumbnail(requests);
	}

	/**
	 * Merges the given options into this builder's own; values set in the argument take precedence
	 * over those set earlier in the chain.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
		return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
	}

	/**
	 * The value is passed on unchanged; the annotation only declares it non-negative, and nothing
	 * here checks it.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int timeout) {
		return (GlideRequestBuilder<TranscodeType>) super.timeout(timeout);
	}

	/**
	 * Scales the image to fill the target and trims the overflow while keeping the aspect ratio. A
	 * 400 by 200 image for a 100 by 100 target is scaled to 200 by 100, and its middle 100 pixels
	 * of width are kept.
	 */
	@SuppressWarnings("deprecation")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> centerCrop() {
		return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
	}

	/**
	 * Takes a single Transformation<Bitmap>; the varargs overload and transforms take several.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
	}

	/**
	 * Scales down only, so that the whole image fits. A 400 by 200 image for 100 by 100 becomes
	 * 100 by 50, and a 50 by 50 image stays 50 by 50.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> centerInside() {
		return (GlideRequestBuilder<TranscodeType>) super.centerInside();
	}

	/**
	 * Y ties resourceClass to the transformation's type, so the compiler rejects a transformation
	 * that does not match the class.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public <Y> GlideRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
	}

	/**
	 * Center-crops to a square on the shorter side and masks it to a circle. A 300 by 200 target
	 * gets a circle 200 pixels across.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> circleCrop() {
		return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
	}

	/**
	 * The transformations are applied one after another in the order given.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
		return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
	}

	/**
	 * Returns an independent copy, so options set on the copy afterwards leave this builder as it
	 * was.
	 */
	@SuppressWarnings("CheckResult")
	@Override
	@CheckResult
	public GlideRequestBuilder<TranscodeType> clone() {
		return (GlideRequestBuilder<TranscodeType>) super.clone();
	}

	/**
	 * Delegates to the deprecated superclass method of the same name; transform(Transformation...)
	 * takes the same arguments without deprecation.
	 */
	@SuppressWarnings({"unchecked", "deprecation"})
	@Deprecated
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
		return (GlideRequestBuilder<TranscodeType>) super.transforms(transformations);
	}

	/**
	 * Sets the class that the data is decoded into before it is transcoded to TranscodeType.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
		return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
	}

	/**
	 * The bound ? super TranscodeType lets a transition written for Drawable be used when
	 * TranscodeType is a Drawable subclass such as GifDrawable.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
	}

	/**
	 * Keeps decoded bitmaps out of Android's hardware config, whose pixels cannot be read or drawn
	 * into from software.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> disallowHardwareConfig() {
		return (GlideRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean isRequired) {
		return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(isRequired);
	}

	/**
	 * The strategy decides whether source data, transformed results, both or neither are written
	 * to the disk cache.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
		return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean isAllowed) {
		return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(isAllowed);
	}

	/**
	 * No transition is played when the result replaces the placeholder.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> dontAnimate() {
		return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
	}

	/**
	 * Drops every transformation set on this builder, including any set earlier in the chain.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> dontTransform() {
		return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy compressionStrategy) {
		return (GlideRequestBuilder<TranscodeType>) super.downsample(compressionStrategy);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
		return (GlideRequestBuilder<TranscodeType>) super.encodeFormat(compressFormat);
	}

	/**
	 * The annotation bounds the quality to 0 through 100. It matters only for bitmaps that are
	 * encoded, such as transformed results written to the disk cache.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
		return (GlideRequestBuilder<TranscodeType>) super.encodeQuality(quality);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
	}

	/**
	 * This override carries no CheckResult, unlike thumbnail(RequestBuilder), so lint does not flag a discarded return
	 * value here.
	 */
	@Override
	@NonNull
	public GlideRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
		return (GlideRequestBuilder<TranscodeType>) super.error(thumbnailRequest);
	}

	/**
	 * The fallback is shown when the model is null, as opposed to error, which covers a failed
	 * load.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.fallback(resourceId);
	}

	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.fallback(drawable);
	}

	/**
	 * Scales to fit inside the target, keeping the aspect ratio. Unlike centerInside, it also
	 * scales smaller images up: a 50 by 25 image for 100 by 100 becomes 100 by 50.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> fitCenter() {
		return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
	}

	/**
	 * PREFER_RGB_565, for example, stores 2 bytes per pixel instead of the 4 bytes of ARGB_8888.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> format(@NonNull com.bumptech.glide.load.DecodeFormat decodeFormat) {
		return (GlideRequestBuilder<TranscodeType>) super.format(decodeFormat);
	}

	/**
	 * The time is in microseconds, so the frame at 1.5 seconds is 1_500_000.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
		return (GlideRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
	}

	/**
	 * Returns a new builder; this builder keeps its own transcode type and settings.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@NonNull
	@CheckResult
	protected GlideRequestBuilder<File> getDownloadOnlyRequest() {
		// Builds the derived File request with the copy constructor, so the result is a
		// GlideRequestBuilder, and then applies RequestBuilder.DOWNLOAD_ONLY_OPTIONS to it.
		return new GlideRequestBuilder<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
	}

	/**
	 * Replaces any listeners added before, unlike addListener, which appends.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
		return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
		return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
		return (GlideRequestBuilder<TranscodeType>) super.load(uri);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
		return (GlideRequestBuilder<TranscodeType>) super.load(file);
	}

	/**
	 * Integer rather than int, so a null model can be passed.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
	}

	/**
	 * Used for models without a typed overload; the model's runtime class selects which loader
	 * fetches it.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
		return (GlideRequestBuilder<TranscodeType>) super.load(model);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
		return (GlideRequestBuilder<TranscodeType>) super.load(string);
	}

	@Override
	@Deprecated
	@CheckResult
	public GlideRequestBuilder<TranscodeType> load(@Nullable URL url) {
		return (GlideRequestBuilder<TranscodeType>) super.load(url);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
		return (GlideRequestBuilder<TranscodeType>) super.load(model);
	}

	/**
	 * The boolean is handed through unchanged; true restricts the load to data already in a cache.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean useUnlimitedSourceGeneratorsPool) {
		return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(useUnlimitedSourceGeneratorsPool);
	}

	/**
	 * The optional variants here and below apply their transformation only to resource types it
	 * supports, leaving other types untransformed.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> optionalCenterCrop() { return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
	}

	@Override
	@CheckResult
	@NonNull
	public <Y> GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
	                                                 @NonNull Transformation<Y> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
	}

	/**
	 * A single value requests a square, so override(300) sizes the load for 300 by 300.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> override(int targetWidth) {
		return (GlideRequestBuilder<TranscodeType>) super.override(targetWidth);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> override(int targetWidth, int targetHeight) {
		return (GlideRequestBuilder<TranscodeType>) super.override(targetWidth, targetHeight);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
		return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
	}

	/**
	 * Option<Y> fixes the value type, so a mismatched value fails to compile; the value is stored
	 * under the option for decoders and encoders to read.
	 */
	@Override
	@CheckResult
	@NonNull
	public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option,
	                                                @NonNull Y value) {
		return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
	}
}
