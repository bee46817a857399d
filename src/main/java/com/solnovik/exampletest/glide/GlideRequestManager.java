/*
 * Subclass of Glide's RequestManager whose as override builds GlideRequestBuilder directly. Every
 * other request-starting override calls the superclass and casts the builder that comes back.
 * setRequestOptions stores options as GlideOptions, wrapping any other RequestOptions.
 * setDefaultRequestOptions, applyDefaultRequestOptions and addDefaultRequestListener only narrow
 * their return type, so configuration calls can chain on GlideRequestManager.
 */
package com.solnovik.exampletest.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * RequestManager that hands out GlideRequestBuilder instances.
 */
public class GlideRequestManager extends RequestManager {

	/**
	 * The lifecycle and tree node go to the superclass, which starts, pauses and clears this
	 * manager's requests with that lifecycle.
	 */
	public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
	                    @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	/**
	 * Options that are not already GlideOptions are wrapped in a new GlideOptions before being applied.
	 */
	@SuppressWarnings({"unchecked", "ConstantConditions", "JavadocReference"})
	@Override
	protected void setRequestOptions(@NonNull RequestOptions options) {
		// An instance that already is a GlideOptions goes through as is, with no copy.
		if (options instanceof GlideOptions) {
			super.setRequestOptions(options);
		} else {
			// Anything else is copied onto a fresh GlideOptions through apply, so the superclass never
			// receives options of another type from this method.
			super.setRequestOptions(new GlideOptions().apply(options));
		}
	}

	/**
	 * synchronized is not inherited in Java, so the override repeats it to keep the superclass
	 * locking. The same holds for applyDefaultRequestOptions.
	 */
	@SuppressWarnings({"unchecked", "ConstantConditions"})
	@NonNull
	@Override
	public synchronized GlideRequestManager setDefaultRequestOptions(@NonNull RequestOptions options) {
		// Replaces the manager's default options, while applyDefaultRequestOptions below merges
		// into them instead.
		return (GlideRequestManager) super.setDefaultRequestOptions(options);
	}

	@SuppressWarnings("unchecked")
	@NonNull
	@Override
	public synchronized GlideRequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
		return (GlideRequestManager) super.applyDefaultRequestOptions(options);
	}

	/**
	 * Creates GlideRequestBuilder directly instead of calling super. The casts in asBitmap, asDrawable, asFile, asGif, download,
	 * downloadOnly, load(Object) and the load overloads hold only while the superclass builds its requests through as.
	 */
	@SuppressWarnings("unchecked")
	@NonNull
	@Override
	@CheckResult
	public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
		// glide and context are inherited fields, and passing this ties each new builder to this
		// manager.
		return new GlideRequestBuilder<>(glide, this, resourceClass, context);
	}

	@SuppressWarnings("unchecked")
	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<Bitmap> asBitmap() {
		return (GlideRequestBuilder<Bitmap>) super.asBitmap();
	}

	@SuppressWarnings("unchecked")
	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<Drawable> asDrawable() {
		return (GlideRequestBuilder<Drawable>) super.asDrawable();
	}

	@SuppressWarnings("unchecked")
	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<File> asFile() {
		return (GlideRequestBuilder<File>) super.asFile();
	}

	/**
	 * The resulting builder is typed to GifDrawable from Glide's gif package.
	 */
	@SuppressWarnings("unchecked")
	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<GifDrawable> asGif() {
		return (GlideRequestBuilder<GifDrawable>) super.asGif();
	}

	@SuppressWarnings("unchecked")
	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<File> download(@Nullable Object model) {
		// Sets the model on a File-typed request, so the result is the cached file rather than a
		// decoded image.
		return (GlideRequestBuilder<File>) super.download(model);
	}

	@SuppressWarnings("unchecked")
	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<File> downloadOnly() {
		// Same File-typed request as download, but without a model; the caller supplies one
		// through load.
		return (GlideRequestBuilder<File>) super.downloadOnly();
	}

	/**
	 * Every load overload here returns a Drawable-typed builder, because the superclass load
	 * methods start from a Drawable request.
	 */
	@SuppressWarnings("unchecked")
	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
		return (GlideRequestBuilder<Drawable>) super.load(bitmap);
	}

	@SuppressWarnings("unchecked")
	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
		return (GlideRequestBuilder<Drawable>) super.load(drawable);
	}

	@SuppressWarnings("unchecked")
	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
		return (GlideRequestBuilder<Drawable>) super.load(uri);
	}

	@SuppressWarnings("unchecked")
	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable File file) {
		return (GlideRequestBuilder<Drawable>) super.load(file);
	}

	@SuppressWarnings("unchecked")
	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
		return (GlideRequestBuilder<Drawable>) super.load(resourceId);
	}

	@SuppressWarnings("unchecked")
	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
		// Used for models without a typed overload; the model's runtime class decides how the data
		// is fetched.
		return (GlideRequestBuilder<Drawable>) super.load(model);
	}

	@SuppressWarnings("unchecked")
	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable String string) {
		return (GlideRequestBuilder<Drawable>) super.load(string);
	}

	@Deprecated
	@SuppressWarnings("unchecked")
	@CheckResult
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
		// Deprecated like the superclass method, and without the @NonNull the other overloads
		// carry.
		return (GlideRequestBuilder<Drawable>) super.load(url);
	}

	@SuppressWarnings("unchecked")
	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable byte[] model) {
		return (GlideRequestBuilder<Drawable>) super.load(model);
	}


	@SuppressWarnings("unchecked")
	@Override
	@NonNull
	public GlideRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
		// The listener is typed RequestListener<Object>, so one instance can be registered
		// whatever resource type a request produces.
		return (GlideRequestManager) super.addDefaultRequestListener(requestListener);
	}
}
