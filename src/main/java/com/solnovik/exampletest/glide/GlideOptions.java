package com.solnovik.exampletest.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options, under the name that Glide's generated API gives them; GlideRequestManager applies each
 * request's options through this type.
 */
public final class GlideOptions extends RequestOptions {
}
