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
	 * class. d1 uses it to derive a File request from this one.
	 */
	GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	/**
	 * Called from GlideRequestManager.u. The manager's downcasts to this class rely on builders
	 * being created there.
	 */
	GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
	                                  @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	/**
	 * Every override below only calls the superclass method and narrows the return type, so calls
	 * keep chaining on GlideRequestBuilder. The cast holds only while the superclass returns this
	 * object or one of the same runtime class. A method that returned a plain RequestBuilder would
	 * throw ClassCastException here.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> G0(@NonNull com.bumptech.glide.load.g_2 key) {
		return (GlideRequestBuilder<TranscodeType>) super.G0(key);
	}

	/**
	 * FloatRange is a lint check only, so no value outside 0 to 1 is rejected in this method.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> H0(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
		return (GlideRequestBuilder<TranscodeType>) super.H0(sizeMultiplier);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> I0(boolean isCacheable) {
		return (GlideRequestBuilder<TranscodeType>) super.I0(isCacheable);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
		return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> C1(float sizeMultiplier) {
		return (GlideRequestBuilder<TranscodeType>) super.C1(sizeMultiplier);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> D1(@Nullable RequestBuilder<TranscodeType> thumbRequest) {
		return (GlideRequestBuilder<TranscodeType>) super.D1(thumbRequest);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> U0(@Nullable RequestListener<TranscodeType> requestListener) {
		return (GlideRequestBuilder<TranscodeType>) super.U0(requestListener);
	}

	/**
	 * Java allows SafeVarargs on an overridable instance method only if it is final, so this
	 * override must stay final and subclasses cannot change it.
	 */
	@SafeVarargs
	@Override
	@CheckResult
	@NonNull
	public final GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
		return (GlideRequestBuilder<TranscodeType>) super.thumbnail(requests);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
		return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
	}

	/**
	 * IntRange from 0 is not enforced at runtime, so a negative timeout reaches the superclass
	 * unchanged.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> K0(@IntRange(from = 0) int timeout) {
		return (GlideRequestBuilder<TranscodeType>) super.K0(timeout);
	}

	@SuppressWarnings("deprecation")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> j() {
		return (GlideRequestBuilder<TranscodeType>) super.j();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> L0(@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.L0(transformation);
	}

	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> k() {
		return (GlideRequestBuilder<TranscodeType>) super.k();
	}

	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public <Y> GlideRequestBuilder<TranscodeType> O0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.O0(resourceClass, transformation);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> l() {
		return (GlideRequestBuilder<TranscodeType>) super.l();
	}

	/**
	 * This takes varargs of a generic type without SafeVarargs, unlike thumbnail, so callers get
	 * an unchecked generic array creation warning.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> Q0(@NonNull Transformation<Bitmap>... transformations) {
		return (GlideRequestBuilder<TranscodeType>) super.Q0(transformations);
	}

	@SuppressWarnings("CheckResult")
	@Override
	@CheckResult
	public GlideRequestBuilder<TranscodeType> clone() {
		return (GlideRequestBuilder<TranscodeType>) super.clone();
	}

	@SuppressWarnings({"unchecked", "deprecation"})
	@Deprecated
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> R0(@NonNull Transformation<Bitmap>... transformations) {
		return (GlideRequestBuilder<TranscodeType>) super.R0(transformations);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
		return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
	}

	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
	}

	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> r() {
		return (GlideRequestBuilder<TranscodeType>) super.r();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> S0(boolean isRequired) {
		return (GlideRequestBuilder<TranscodeType>) super.S0(isRequired);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
		return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> T0(boolean isAllowed) {
		return (GlideRequestBuilder<TranscodeType>) super.T0(isAllowed);
	}

	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> t() {
		return (GlideRequestBuilder<TranscodeType>) super.t();
	}

	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> u() {
		return (GlideRequestBuilder<TranscodeType>) super.u();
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
	 * Quality is meant to lie in 0 to 100, but only lint checks the bound.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> x(@IntRange(from = 0, to = 100) int quality) {
		return (GlideRequestBuilder<TranscodeType>) super.x(quality);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> y(@DrawableRes int resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.y(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> z(@Nullable Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.z(drawable);
	}

	/**
	 * This override carries no CheckResult, unlike D1, so lint does not flag a discarded return
	 * value here.
	 */
	@Override
	@NonNull
	public GlideRequestBuilder<TranscodeType> c1(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
		return (GlideRequestBuilder<TranscodeType>) super.c1(thumbnailRequest);
	}

	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> A(@DrawableRes int resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.A(resourceId);
	}

	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> B(@Nullable Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.B(drawable);
	}

	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> D() {
		return (GlideRequestBuilder<TranscodeType>) super.D();
	}

	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> E(@NonNull com.bumptech.glide.load.b decodeFormat) {
		return (GlideRequestBuilder<TranscodeType>) super.E(decodeFormat);
	}

	/**
	 * Frame time is in microseconds, so 1 second is 1000000.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
		return (GlideRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
	}

	@SuppressWarnings("unchecked")
	@Override
	@NonNull
	@CheckResult
	protected GlideRequestBuilder<File> d1() {
		// Builds the derived File request with the copy constructor, so the result is a
		// GlideRequestBuilder, and then applies RequestBuilder.m1 to it.
		return new GlideRequestBuilder<>(File.class, this).apply(RequestBuilder.m1);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> m1(@Nullable RequestListener<TranscodeType> requestListener) {
		return (GlideRequestBuilder<TranscodeType>) super.m1(requestListener);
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
	public GlideRequestBuilder<TranscodeType> i(@Nullable Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.i(drawable);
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
	 * A null Integer is accepted and passed on as is. The annotations allow either a drawable or a
	 * raw resource id.
	 */
	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
	}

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

	/**
	 * Deprecated, and unlike the other load overloads, not marked NonNull.
	 */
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

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> n0(boolean useUnlimitedSourceGeneratorsPool) {
		return (GlideRequestBuilder<TranscodeType>) super.n0(useUnlimitedSourceGeneratorsPool);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> o0() { return (GlideRequestBuilder<TranscodeType>) super.o0();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> p0() {
		return (GlideRequestBuilder<TranscodeType>) super.p0();}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> q0() {
		return (GlideRequestBuilder<TranscodeType>) super.q0();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> r0() {
		return (GlideRequestBuilder<TranscodeType>) super.r0();	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> t0(@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.t0(transformation);
	}

	@Override
	@CheckResult
	@NonNull
	public <Y> GlideRequestBuilder<TranscodeType> v0(@NonNull Class<Y> resourceClass,
	                                                 @NonNull Transformation<Y> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.v0(resourceClass, transformation);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> w0(int targetWidth) {
		return (GlideRequestBuilder<TranscodeType>) super.w0(targetWidth);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> x0(int targetWidth, int targetHeight) {
		return (GlideRequestBuilder<TranscodeType>) super.x0(targetWidth, targetHeight);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> y0(@DrawableRes int resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.y0(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> z0(@Nullable Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.z0(drawable);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
		return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
	}

	/**
	 * The value type Y is tied to the Option, so a mismatched value fails at compile time rather
	 * than at load time.
	 */
	@Override
	@CheckResult
	@NonNull
	public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option,
	                                                @NonNull Y value) {
		return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
	}
}
