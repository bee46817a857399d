/*
 * Holds a URL, a target ImageView, and a width and height, read through getters; protected fields
 * leave setting them to subclasses.
 */
package com.solnovik.exampletest.glide;

import android.widget.ImageView;

public class ImageTarget {
	protected String url ;
	protected ImageView imageView ;

	protected int width ;
	protected int height ;

	public int getHeight() {
		return height;
	}

	public ImageView getImageView() {
		return imageView;
	}

	public int getWidth() {
		return width;
	}

	public String getUrl() {
		return url;
	}
}
